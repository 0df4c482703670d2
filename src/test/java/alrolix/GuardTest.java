/*
 * Drives the player's tick with chosen radio values and checks its range guard. A RadioRunCheck
 * outside 0..1 or a RadioName outside 0..3 prints an error line and resets both values to 0. A
 * last test checks that logging in zeroes four saved values.
 */
package alrolix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.PlayerEntity;

class GuardTest {
	private final Game game = new Game();

	/**
	 * This is the shared prefix of the guard's error. The digit after it is 2 for a bad
	 * RadioRunCheck and 1 for a bad RadioName, and startsWith matches it.
	 */
	private static final String BROADCAST = "chat Medic: [RadioModCheck]: Anti Error System. Обнаружена ошибка или несоответсвие в данных параметра или переменных. Код ошибки 0х00";

	/** Ticks with the radio state given; returns what the tick printed. */
	private List<String> tick(double radioRunCheck, double radioName) {
		game.set("RadioRunCheck", radioRunCheck);
		game.set("RadioName", radioName);
		return Game.run(game.player::tick);
	}

	@Test
	void tickGuardsResetARadioStateOutOfRange() {
		assertTrue(tick(2, 3).get(0).startsWith(BROADCAST + "2."));
		assertEquals(0, game.data("RadioRunCheck"));
		assertEquals(0, game.data("RadioName"));
		assertTrue(tick(1, 4).get(0).startsWith(BROADCAST + "1."));
		assertEquals(0, game.data("RadioRunCheck"));
		assertEquals(0, game.data("RadioName"));
	}

	@Test
	void tickGuardBounds() {
		// Both ends of each range pass silently and are kept: (0, 0) and (1, 3).
		assertEquals(List.of(), tick(0, 0));
		assertEquals(List.of(), tick(1, 3));
		assertEquals(1, game.data("RadioRunCheck"));
		assertEquals(3, game.data("RadioName"));
		assertTrue(tick(-1, 0).get(0).startsWith(BROADCAST + "2."));
		// RadioRunCheck 1 is valid here, so the -1 call sign alone triggers code 1.
		assertTrue(tick(1, -1).get(0).startsWith(BROADCAST + "1."));
		assertEquals(0, game.data("RadioRunCheck"));
	}

	@Test
	void loginClearsTheRadioAndDuty() {
		PlayerEntity returning = new PlayerEntity(game.world, "Returning");
		for (String key : new String[]{"RadioRunCheck", "RadioName", "WoundedCheck", "Duty"})
			returning.getPersistentData().func_74780_a(key, 1);
		game.server.func_184103_al().logIn(returning);
		for (String key : new String[]{"RadioRunCheck", "RadioName", "WoundedCheck", "Duty"})
			assertEquals(0, returning.getPersistentData().func_74769_h(key), key);
	}
}
