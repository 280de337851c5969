// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 {
    public final MinecraftServer field_13995;
    private final class_2561 name;

    public class_3222(MinecraftServer server, String name) {
        field_13995 = server;
        this.name = class_2561.method_43470(name);
        // Joins the player list on construction, unlike Minecraft, where PlayerManager adds a
        // player when it connects.
        server.method_3760().method_14571().add(this);
    }

    public class_2561 method_5477() {
        return name;
    }
}
