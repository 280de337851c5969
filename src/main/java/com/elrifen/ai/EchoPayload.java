/*
 * Defines a field-less payload keyed to the mod's server packet identifier; its codec wraps one
 * shared instance, so nothing is encoded.
 */
package com.elrifen.ai;

import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record EchoPayload() implements class_8710{
    public static final class_8710.class_9154<EchoPayload> ID = new class_8710.class_9154<>(MCAIMod.ON_SERVER_PACKET_ID);
    public static final class_9139<class_2540, EchoPayload> CODEC = class_9139.method_56431(new EchoPayload());
    
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        // Every instance reports the same static identifier.
        return ID;
    }
}
