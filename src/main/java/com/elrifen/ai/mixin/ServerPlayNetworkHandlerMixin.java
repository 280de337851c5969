/*
 * Runs at the start of the handler's onDisconnected so configured AI characters may react to a
 * player leaving. Unless leave responses are disabled, each enabled character gets an independent
 * random roll, and winners go to MCAIMod.sendAIMessage with the server.
 */
package com.elrifen.ai.mixin;

import com.elrifen.ai.MCAIConfig;
import com.elrifen.ai.MCAIMod;

import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_5819;
import net.minecraft.class_9812;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3244.class)
public class ServerPlayNetworkHandlerMixin {
    /**
     * Shadowed handler player, read for its name and server.
     */
    @Shadow public class_3222 field_14140;
    @Inject(at = @At("HEAD"), method = "onDisconnected")
	private void onDisconnected(class_9812 info, CallbackInfo ci) {
        // Only react when at least one other player is still online
        if (!MCAIMod.CONFIG.general.disableLeaveResponses && field_14140.field_13995.method_3760().method_14571().size() - 1 > 0) {
            for (MCAIConfig.CharacterTuple tuple : MCAIMod.CONFIG.ais) {
                // A fresh random value is drawn per character, so several can answer the same
                // departure.
                if (!tuple.disabled && (tuple.leaveResponseChance > class_5819.method_43047().method_43057())) {
                    // The leave message gets a leading space and the leaving player's name in
                    // place of {player}.
                    MCAIMod.sendAIMessage(" " + MCAIMod.CONFIG.general.leaveMessage.replace("{player}", field_14140.method_5477().getString()), tuple, MCAIMod.CONFIG.general.systemName, MCAIMod.CONFIG.general.format, MCAIMod.CONFIG.general.replyFormat, field_14140.field_13995);
                }
            }
        }
    }
}
