// Stand-in for Minecraft's AdvancementProgress.
package net.minecraft;

public interface class_167 {
    boolean method_740();

    boolean method_743(String criterion);

    boolean method_729(String criterion);
}
