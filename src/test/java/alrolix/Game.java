package alrolix;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

/** The mod as the stand-in loads it (once), a new server with one logged-in player, and what the game prints. */
class Game {
	static {
		// Runs once per JVM, so every Game in every test shares the loaded mod; a load failure
		// fails class initialisation.
		try {
			ModLoader.loadMods();
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}
	/**
	 * Each Game has its own server, world and player, so tests share no player data.
	 */
	final MinecraftServer server = new MinecraftServer();
	final World world = server.world;
	final PlayerEntity player = new PlayerEntity(world, "Medic");

	Game() {
		ServerLifecycleHooks.handleServerAboutToStart(server);
		// Block centre of 10, 64, 10; the expected sound and particle lines print these
		// coordinates.
		player.func_70012_b(10.5, 64, 10.5, 0, 0);
		// Login clears the radio and duty keys, so tests set their data after construction.
		server.func_184103_al().logIn(player);
	}

	/** The map that a radio, stethoscope or patient screen passes to its procedure. */
	HashMap<String, Object> screen() {
		HashMap<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", player);
		dependencies.put("world", world);
		// Integer block coordinates of the player: 10.5 floors to 10. Sounds played at these print
		// 10.0.
		dependencies.put("x", 10);
		dependencies.put("y", 64);
		dependencies.put("z", 10);
		return dependencies;
	}

	/** The lines that the action prints. */
	static List<String> run(Runnable action) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush, so nothing stays buffered when System.out is restored.
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			action.run();
		} finally {
			// Restored even when the action throws, so later output is not swallowed.
			System.setOut(out);
		}
		// "".split("\n") gives one empty string, so empty output is mapped to an empty list.
		return printed.size() == 0 ? List.of() : Arrays.asList(printed.toString(StandardCharsets.UTF_8).split("\n"));
	}

	double data(String key) {
		return player.getPersistentData().func_74769_h(key);
	}

	void set(String key, double value) {
		player.getPersistentData().func_74780_a(key, value);
	}

	/** How many of the item the player holds, in every slot. */
	int count(Item item) {
		int count = 0;
		// Every inventory list is counted, so worn armour counts too.
		for (List<ItemStack> slots : player.field_71071_by.allInventories)
			for (ItemStack stack : slots)
				if (stack.func_77973_b() == item)
					count += stack.getCount();
		return count;
	}
}
