package launcher;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

/**
 * The stand-in's launcher, not the game: does the host's part only. It loads the mod, starts the
 * server with one player, logs them in and ticks them.
 */
public class Launcher {
	public static void main(String[] args) throws Exception {
		ModLoader.loadMods();
		MinecraftServer server = new MinecraftServer();
		ServerLifecycleHooks.handleServerAboutToStart(server);
		PlayerEntity player = new PlayerEntity(server.world, "Player");
		player.func_70012_b(0.5, 64, 0.5, 0, 0);
		server.func_184103_al().logIn(player);
		for (int tick = 1; tick <= 3; tick++) {
			System.out.println("tick " + tick);
			player.tick();
		}
	}
}
