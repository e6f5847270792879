/*
 * Client-only mod entrypoint; onInitializeClient is empty, so nothing is registered on the client
 * side at startup.
 */
package xyz.weldania.itemframetooltip.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ItemframetooltipClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
