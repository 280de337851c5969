// Stand-in for Minecraft's PlayerAdvancementTracker.
package net.minecraft;

public class class_2985 {
}
