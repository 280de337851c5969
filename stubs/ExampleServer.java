// Stand-in for the host: plays a Minecraft server with Fabric Loader and Mixin.
import com.elrifen.ai.MCAIMod;
import com.elrifen.ai.mixin.PlayerEntityMixin;
import com.elrifen.ai.mixin.ServerPlayNetworkHandlerMixin;
import com.mojang.authlib.GameProfile;
import java.lang.reflect.Method;
import net.minecraft.class_1282;
import net.minecraft.class_3222;
import net.minecraft.class_9812;
import net.minecraft.server.MinecraftServer;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Calls the mod's initializer and its death and disconnect handlers directly, where Fabric Loader
 * and Mixin would invoke them inside a running server.
 */
public class ExampleServer {
    public static void main(String[] names) throws Exception {
        new MCAIMod().onInitialize();
        MinecraftServer server = new MinecraftServer();
        class_3222 player = null;
        for (String name : names) {
            player = new class_3222(server, name);
        }
        new PlayerEntityMixin() {
            @Override
            public GameProfile method_7334() {
                return new GameProfile(names[names.length - 1]);
            }
        }.onPlayerDeath(new class_1282(), new CallbackInfo("onDeath", false));
        ServerPlayNetworkHandlerMixin handler = new ServerPlayNetworkHandlerMixin();
        handler.field_14140 = player;
        Method onDisconnected = handler.getClass().getDeclaredMethod("onDisconnected", class_9812.class, CallbackInfo.class);
        onDisconnected.setAccessible(true);
        onDisconnected.invoke(handler, new class_9812(), new CallbackInfo("onDisconnected", false));
        Thread.sleep(2000);
    }
}
