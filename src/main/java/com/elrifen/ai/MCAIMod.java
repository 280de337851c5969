/*
 * Loads the config once at mod start into the shared static CONFIG, which sendAIMessage reads, so
 * onInitialize must run first. sendAIMessage posts a system prompt and the user's formatted chat
 * line to a chat-completions endpoint, then asynchronously broadcasts the first choice's text
 * through the server's player manager.
 */
package com.elrifen.ai;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.server.MinecraftServer;

/**
 * MCAI Main Class
 *
 * This class initializes the mod
 */
public class MCAIMod implements ModInitializer {
    public static final class_2960 ON_SERVER_PACKET_ID = class_2960.method_60655("mcai", "on_server");
    public static MCAIConfig CONFIG;

    /**
     * Fabric Loader calls this once at startup through the main entrypoint.
     */
    @Override
    public void onInitialize() {
        CONFIG = MCAIConfig.load();
    }

    public static void sendAIMessage(String message, MCAIConfig.CharacterTuple tuple, String name, String format, String replyFormat, MinecraftServer server) {
        // {name} is replaced before {message}, so a name containing {message} would get the
        // message text too; e.g. format "<{name}>{message}", name "Bob", message "hi" gives
        // "<Bob>hi".
        String body = new Gson().toJson(Map.of("model", CONFIG.general.model, "messages", List.of(
                Map.of("role", "system", "content", tuple.prompt), Map.of("role", "user", "content", format.replace("{name}", name).replace("{message}", message)))));
        HttpRequest request = HttpRequest.newBuilder(URI.create(CONFIG.general.apiUrl))
                .POST(HttpRequest.BodyPublishers.ofString(body)).build();
        // The request runs asynchronously and the future is discarded; a body without
        // choices[0].message.content throws inside thenAccept, so nothing is broadcast.
        HttpClient.newHttpClient().sendAsync(request, HttpResponse.BodyHandlers.ofString()).thenAccept(response -> {
            String content = JsonParser.parseString(response.body()).getAsJsonObject().getAsJsonArray("choices")
                    .get(0).getAsJsonObject().getAsJsonObject("message").get("content").getAsString();
            // Runs on the HTTP client's thread and uses the character's own name, not the name
            // argument: replyFormat "<{name}> {message}" with name AI and content "hi" gives "<AI>
            // hi".
            server.method_3760().method_43514(class_2561.method_43470(replyFormat.replace("{name}", tuple.name).replace("{message}", content)), false);
        });
    }
}
