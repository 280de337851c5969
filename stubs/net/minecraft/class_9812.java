// Stand-in for Minecraft's DisconnectionInfo.
package net.minecraft;

public class class_9812 {
}
