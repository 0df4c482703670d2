package net.minecraftforge.fml.server;

import net.minecraft.server.MinecraftServer;

/** Stand-in of Forge's ServerLifecycleHooks, not Forge's code: the server that is running, if any. */
public class ServerLifecycleHooks {
	private static MinecraftServer currentServer;

	public static MinecraftServer getCurrentServer() {
		return currentServer;
	}

	public static void handleServerAboutToStart(MinecraftServer server) {
		currentServer = server;
	}
}
