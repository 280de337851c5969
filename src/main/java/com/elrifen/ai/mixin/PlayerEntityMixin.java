/*
 * Prints the player's profile name followed by " died!" to standard output each time onDeath runs
 * on class_1657.
 */
package com.elrifen.ai.mixin;

import com.mojang.authlib.GameProfile;

import net.minecraft.class_1282;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin {
    
    @Shadow
    public abstract GameProfile method_7334();
    
    /**
     * Because the hook is at HEAD, the message prints before any of onDeath's own code runs.
     */
    @Inject(method = "onDeath", at = @At("HEAD"))
    public void onPlayerDeath(class_1282 damageSource, CallbackInfo ci) {
        System.out.println(method_7334().getName() + " died!");
    }
}
