// Stand-in game: plays Fabric Loader and the Minecraft client for this mod, and no more. It loads the mod
// from its fabric.mod.json, applies its client mixins the plain way and reads typed commands.
package net.minecraft;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class StandInGame {
    public final class_310 client = new class_310();
    private final class_329 hud = new class_329(client);
    private final class_9779 tickCounter = new class_9779() {
    };
    private final List<ModMenuApi> modMenu = new ArrayList<>();
    private final List<DataGeneratorEntrypoint> dataGenerators = new ArrayList<>();
    private final Map<Method, Object> renderHandlers = new LinkedHashMap<>();

    public StandInGame() throws ReflectiveOperationException, IOException {
        client.field_1687 = new class_638();
        client.field_1724 = new class_746();
        window(427, 240);
        JsonObject mod = resource("fabric.mod.json");
        for (Map.Entry<String, JsonElement> key : mod.getAsJsonObject("entrypoints").entrySet()) {
            for (JsonElement name : key.getValue().getAsJsonArray()) {
                Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
                // Entrypoints run in the order the JSON lists them, so a client entrypoint may run
                // before a main one; Fabric Loader runs every main entrypoint first.
                switch (key.getKey()) {
                    case "main" -> ((ModInitializer) entrypoint).onInitialize();
                    case "client" -> ((ClientModInitializer) entrypoint).onInitializeClient();
                    case "modmenu" -> modMenu.add((ModMenuApi) entrypoint);
                    case "fabric-datagen" -> dataGenerators.add((DataGeneratorEntrypoint) entrypoint);
                    default -> { }
                }
            }
        }
        for (JsonElement configName : mod.getAsJsonArray("mixins")) {
            JsonObject config = resource(configName.getAsString());
            // Only each mixin config's client array is read; mixins listed under other keys are
            // not applied.
            for (JsonElement name : config.getAsJsonArray("client")) {
                applyToHud(Class.forName(config.get("package").getAsString() + "." + name.getAsString()));
            }
        }
    }

    private static JsonObject resource(String name) throws IOException {
        try (var in = StandInGame.class.getClassLoader().getResourceAsStream(name)) {
            return JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
        }
    }

    // Copies the @Shadow fields from the HUD, and keeps the handlers injected at the tail of render
    private void applyToHud(Class<?> mixin) throws ReflectiveOperationException {
        Constructor<?> constructor = mixin.getDeclaredConstructor();
        constructor.setAccessible(true);
        Object instance = constructor.newInstance();
        // Shadow values are copied once, when the mixin is applied, so later changes to the HUD's
        // fields are not seen, unlike a real shadow, which reads the live field.
        for (Field field : mixin.getDeclaredFields()) {
            if (field.isAnnotationPresent(Shadow.class)) {
                Field target = class_329.class.getDeclaredField(field.getName());
                target.setAccessible(true);
                field.setAccessible(true);
                field.set(instance, target.get(hud));
            }
        }
        for (Method method : mixin.getDeclaredMethods()) {
            Inject inject = method.getAnnotation(Inject.class);
            // Handlers are not woven into render as Mixin does: they are called after the HUD's
            // own render with a new CallbackInfo, and other injection points are ignored.
            if (inject != null && Arrays.asList(inject.method()).contains("render")
                    && inject.at()[0].value().equals("TAIL")) {
                method.setAccessible(true);
                renderHandlers.put(method, instance);
            }
        }
    }

    public void frame(class_1799 stack) {
        class_1533 frame = new class_1533();
        frame.held = stack;
        client.field_1765 = new class_3966(frame);
    }

    public void away() {
        client.field_1765 = new class_239(class_239.class_240.field_1333);
    }

    public void advanced() {
        client.field_1690.field_1827 = !client.field_1690.field_1827;
    }

    public void window(int width, int height) {
        client.window.scaledWidth = width;
        client.window.scaledHeight = height;
    }

    public List<String> render() throws ReflectiveOperationException {
        class_332 context = new class_332();
        hud.method_1753(context, tickCounter);
        for (Map.Entry<Method, Object> handler : renderHandlers.entrySet()) {
            handler.getKey().invoke(handler.getValue(), context, tickCounter, new CallbackInfo("render", false));
        }
        if (client.field_1755 != null) {
            client.field_1755.method_25394(context, 0, 0, 0);
        }
        return context.calls;
    }

    public void config() {
        client.method_1507(modMenu.get(0).getModConfigScreenFactory().create(client.field_1755));
    }

    public List<class_4185> buttons() {
        List<class_4185> buttons = new ArrayList<>();
        if (client.field_1755 != null) {
            for (class_364 child : client.field_1755.method_25396()) {
                if (child instanceof class_4185 button) {
                    buttons.add(button);
                }
            }
        }
        return buttons;
    }

    public void click(int number) {
        buttons().get(number - 1).method_25306();
    }

    public void esc() {
        if (client.field_1755 != null) {
            client.field_1755.method_25419();
        }
    }

    public List<FabricDataGenerator.Pack> datagen() {
        FabricDataGenerator generator = new FabricDataGenerator();
        dataGenerators.forEach(entrypoint -> entrypoint.onInitializeDataGenerator(generator));
        return generator.packs;
    }

    public void run(String line) throws ReflectiveOperationException {
        String[] words = line.trim().split("\\s+", 2);
        String rest = words.length > 1 ? words[1] : "";
        switch (words[0]) {
            case "frame" -> {
                String[] parts = rest.split("\\s*\\|\\s*");
                String[] item = parts[0].split("\\s+", 2);
                frame(rest.isEmpty() ? class_1799.field_8037 : new class_1799(item[0], item.length > 1 ? item[1] : item[0],
                    Arrays.asList(parts).subList(1, parts.length)));
            }
            case "away" -> away();
            case "advanced" -> advanced();
            case "window" -> {
                String[] size = rest.split("\\s+");
                window(Integer.parseInt(size[0]), Integer.parseInt(size[1]));
            }
            case "render" -> {
                render().forEach(System.out::println);
                List<class_4185> buttons = buttons();
                for (int i = 0; i < buttons.size(); i++) {
                    System.out.println("button " + (i + 1) + ": " + buttons.get(i).method_25369().getString());
                }
            }
            case "config" -> config();
            case "click" -> click(Integer.parseInt(rest));
            case "esc" -> esc();
            case "datagen" -> {
                List<FabricDataGenerator.Pack> packs = datagen();
                for (int i = 0; i < packs.size(); i++) {
                    System.out.println("pack " + (i + 1) + " wrote " + packs.get(i).written.size() + " files " + packs.get(i).written);
                }
            }
            default -> System.out.println("commands: frame [<item id> <name> [| <line>]...], away, advanced, "
                + "window <w> <h>, render, config, click <n>, esc, datagen, quit");
        }
    }

    public static void main(String[] args) throws Exception {
        StandInGame game = new StandInGame();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            try {
                game.run(line);
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
        }
    }
}
