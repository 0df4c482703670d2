package net.minecraft.server;

import net.minecraft.server.management.PlayerList;
import net.minecraft.world.World;

/** Stand-in of Minecraft's server, not the game's code: one world and the list of players on it. */
public class MinecraftServer {
	public final World world = new World(false);
	private final PlayerList playerList = new PlayerList();

	public PlayerList func_184103_al() {
		return playerList;
	}
}
