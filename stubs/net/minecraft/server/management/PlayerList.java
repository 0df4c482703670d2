package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

/** Stand-in of Minecraft's PlayerList, not the game's code: the players logged in, and broadcasts to them. */
public class PlayerList {
	private final List<PlayerEntity> players = new ArrayList<>();

	/** Sends the message to the chat of every player. */
	public void func_148539_a(ITextComponent message) {
		for (PlayerEntity player : players)
			player.func_146105_b(message, false);
	}

	/** The host's login of a player: joins the list, is announced, and the login event is posted. */
	public void logIn(PlayerEntity player) {
		players.add(player);
		func_148539_a(new StringTextComponent(player.func_145748_c_().func_150254_d() + " joined the game"));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}
}
