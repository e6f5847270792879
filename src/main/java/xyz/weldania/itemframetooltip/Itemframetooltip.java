/*
 * Common mod entrypoint whose initializer is empty, so it registers nothing at startup.
 */
package xyz.weldania.itemframetooltip;

import net.fabricmc.api.ModInitializer;

public class Itemframetooltip implements ModInitializer {
	@Override
	public void onInitialize() {
	}
}
