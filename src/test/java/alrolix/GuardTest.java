package alrolix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.PlayerEntity;

class GuardTest {
	private final Game game = new Game();

	private static final String BROADCAST = "chat Medic: [RadioModCheck]: Anti Error System. Обнаружена ошибка или несоответсвие в данных параметра или переменных. Код ошибки 0х00";

	/** Ticks with the radio state given; tells whether a guard broadcast its reset. */
	private boolean tickResets(double radioRunCheck, double radioName) {
		game.set("RadioRunCheck", radioRunCheck);
		game.set("RadioName", radioName);
		return Game.run(game.player::tick).stream().anyMatch(line -> line.startsWith(BROADCAST));
	}

	@Test
	void tickGuardsResetARadioStateOutOfRange() {
		List<String> printed = Game.run(() -> {
			game.set("RadioRunCheck", 2);
			game.set("RadioName", 3);
			game.player.tick();
		});
		assertEquals(0, game.data("RadioRunCheck"));
		assertEquals(0, game.data("RadioName"));
		assertTrue(printed.get(0).startsWith(BROADCAST + "2."));
		printed = Game.run(() -> {
			game.set("RadioRunCheck", 1);
			game.set("RadioName", 4);
			game.player.tick();
		});
		assertEquals(0, game.data("RadioRunCheck"));
		assertEquals(0, game.data("RadioName"));
		assertTrue(printed.get(0).startsWith(BROADCAST + "1."));
	}

	@Test
	void tickGuardBounds() {
		assertEquals(false, tickResets(0, 0));
		assertEquals(false, tickResets(1, 3));
		assertEquals(3, game.data("RadioName"));
		assertEquals(1, game.data("RadioRunCheck"));
		assertEquals(true, tickResets(-1, 0));
		assertEquals(true, tickResets(1, -1));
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
