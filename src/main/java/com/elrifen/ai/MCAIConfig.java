/*
 * Holds the mod's settings and loads them from config/mcai.json with Gson, keeping each field's
 * initializer as the default for any key the JSON leaves out; a missing or unreadable file gives
 * an all-default config.
 */
package com.elrifen.ai;

import com.google.gson.Gson;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.List;

public class MCAIConfig {
    public General general = new General();
    /**
     * One default character; List.of makes this list unmodifiable, while an ais array in the JSON
     * replaces the whole list.
     */
    public List<CharacterTuple> ais = List.of(new CharacterTuple());

    public static class General {
        public String apiUrl = "http://localhost:11434/v1/chat/completions";
        public String model = "llama3";
        public String systemName = "Server";
        /**
         * Templates with {name} and {message} placeholders, the shape sendAIMessage expects for
         * its format and replyFormat arguments.
         */
        public String format = "<{name}>{message}";
        public String replyFormat = "<{name}> {message}";
        public boolean disableLeaveResponses;
        public String leaveMessage = "{player} left the game";
    }

    public static class CharacterTuple {
        public String name = "AI";
        public String prompt = "You are a player on this Minecraft server.";
        public boolean disabled;
        public float leaveResponseChance = 1;
    }

    public static MCAIConfig load() {
        try (Reader reader = new FileReader("config/mcai.json")) {
            // Malformed JSON throws Gson's JsonSyntaxException, which is not an IOException and so
            // is not caught here; an empty file makes Gson return null.
            return new Gson().fromJson(reader, MCAIConfig.class);
        } catch (IOException e) {
            return new MCAIConfig();
        }
    }
}
