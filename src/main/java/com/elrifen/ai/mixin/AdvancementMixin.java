/*
 * Runs a check at the start of each grantCriterion call on class_2985 and leaves the progress as
 * it found it. It fetches the advancement's progress object through the shadowed accessor,
 * remembers whether it was already done, and if method_743 returns true for the criterion it
 * reverts that with method_729.
 */
package com.elrifen.ai.mixin;

import net.minecraft.class_167;
import net.minecraft.class_2985;
import net.minecraft.class_3222;
import net.minecraft.class_8779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2985.class)
public abstract class AdvancementMixin {
    /**
     * Shadowing lets this mixin reach the target's private class_3222 field by name.
     */
    @Shadow
    private class_3222 field_13391;

    @Shadow
    public abstract class_167 method_12882(class_8779 advancement);

    @Inject(method = "grantCriterion", at = @At("HEAD"))
    private void beforeGrantCriterion(class_8779 advancement, String criterionName, CallbackInfoReturnable<Boolean> cir) {
        class_167 progress = this.method_12882(advancement);
        // Taken before method_743 runs, so it holds the completion state from before this
        // criterion.
        boolean wasDone = progress.method_740();
        // Tentatively obtain the criterion to see whether it would complete the advancement, then undo it
        if (progress.method_743(criterionName)) {
            if (!wasDone && progress.method_740()) {}
            // The undo runs only when method_743 returned true; when it returns false, nothing is
            // reverted.
            progress.method_729(criterionName);
        }
    }
}
