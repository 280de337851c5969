package com.elrifen.ai;

import net.fabricmc.api.ModInitializer;

/**
 * MCAI Main Class
 *
 * This class initializes the mod
 */
public class MCAIMod implements ModInitializer {
    /**
     * Fabric Loader calls this once at startup through the main entrypoint.
     */
    @Override
    public void onInitialize() {
    }
}
