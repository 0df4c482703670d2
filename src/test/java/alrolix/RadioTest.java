/*
 * Presses the radio screen's buttons by calling their procedures with Game's screen map. It checks
 * the saved values RadioRunCheck, RadioName, WoundedCheck, WoundedCheckTime and Duty, and the
 * medics kits handed out. It also checks the printed chat, sound, spawn and screen lines. Most
 * buttons need power (RadioRunCheck 1), and the reports and the kit also need a call sign
 * (RadioName 1 to 3), while the code buttons work with RadioName 0.
 */
package alrolix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import alrolix.item.MedicsKitItem;
import alrolix.item.RussianMedicsPackLogoItem;
import alrolix.procedures.MedicsRadioAlphaNameProcedure;
import alrolix.procedures.MedicsRadioEndDutyProcedure;
import alrolix.procedures.RadioCodeAssistanceProcedure;
import alrolix.procedures.RadioCodeBackProcedure;
import alrolix.procedures.RadioCodePanicButtonProcedure;
import alrolix.procedures.RadioInfoButtonProcedure;
import alrolix.procedures.RadioNameAlphaProcedure;
import alrolix.procedures.RadioNameBetaProcedure;
import alrolix.procedures.RadioNameOmegaProcedure;
import alrolix.procedures.RadioStatusDutyEndedProcedure;
import alrolix.procedures.RadioStatusDutyStartedProcedure;
import alrolix.procedures.RadioStatusLunchTimeProcedure;
import alrolix.procedures.RadioTurnOnProcedure;

import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

import net.minecraft.item.ItemStack;

class RadioTest {
	private final Game game = new Game();

	/**
	 * Each press builds a new screen map at block 10, 64, 10 and returns only the lines printed
	 * during that press.
	 */
	private List<String> press(Consumer<HashMap<String, Object>> procedure) {
		return Game.run(() -> procedure.accept(game.screen()));
	}

	private void radioOnWithCallSign(double callSign) {
		game.set("RadioRunCheck", 1);
		game.set("RadioName", callSign);
	}

	@Test
	void powerTurnsTheRadioOnAndOff() {
		// Switching on must clear a call sign left from before, so 2 becomes 0.
		game.set("RadioName", 2);
		List<String> on = press(RadioTurnOnProcedure::executeProcedure);
		assertEquals(1, game.data("RadioRunCheck"));
		assertEquals(0, game.data("RadioName"));
		assertTrue(on.contains("chat Medic: [Рация]: Включено"));
		assertTrue(on.contains("sound alrolix:radioturn at 10.5 64.0 10.5 volume 1.0 pitch 1.0"));
		assertTrue(on.contains("screen closed Medic"));
		game.set("RadioName", 3);
		game.set("WoundedCheck", 1);
		game.set("WoundedCheckTime", 40);
		// The second press switches off and zeroes all four keys, including the WoundedCheck pair.
		// Pitch 3.0 tells the off sound from the on sound at 1.0.
		List<String> off = press(RadioTurnOnProcedure::executeProcedure);
		for (String key : new String[]{"RadioRunCheck", "RadioName", "WoundedCheck", "WoundedCheckTime"})
			assertEquals(0, game.data(key), key);
		assertTrue(off.contains("chat Medic: [Рация]: Выключено"));
		assertTrue(off.contains("sound alrolix:radioturn at 10.5 64.0 10.5 volume 1.0 pitch 3.0"));
		assertTrue(off.contains("screen closed Medic"));
	}

	@Test
	void callSignButtonsStoreTheirNumber() {
		// Alpha, Beta and Omega store 1, 2 and 3, each with its own sound.
		radioOnWithCallSign(0);
		assertTrue(press(RadioNameAlphaProcedure::executeProcedure).contains("sound alrolix:radioalpha at 10.5 64.0 10.5 volume 1.0 pitch 1.0"));
		assertEquals(1, game.data("RadioName"));
		assertTrue(press(RadioNameBetaProcedure::executeProcedure).contains("sound alrolix:radiobeta at 10.5 64.0 10.5 volume 1.0 pitch 1.0"));
		assertEquals(2, game.data("RadioName"));
		assertTrue(press(RadioNameOmegaProcedure::executeProcedure).contains("sound alrolix:radioomega at 10.5 64.0 10.5 volume 1.0 pitch 1.0"));
		assertEquals(3, game.data("RadioName"));
	}

	@Test
	void callSignRequestGivesAlphaOnlyWhenNoneIsHeld() {
		// Nothing is set beforehand, so the grant needs neither power nor a prior call sign. Its
		// sound plays at the map's block coordinates 10, 64, 10 instead of the player's 10.5
		// position.
		List<String> granted = press(MedicsRadioAlphaNameProcedure::executeProcedure);
		assertEquals(1, game.data("RadioName"));
		assertTrue(granted.contains("sound minecraft:ambient.cave at 10.0 64.0 10.0 volume 1.0 pitch 1.0"));
		// A second request, with RadioName already 1, prints only the refusal and leaves the
		// value.
		List<String> refused = press(MedicsRadioAlphaNameProcedure::executeProcedure);
		assertEquals(1, game.data("RadioName"));
		assertEquals(List.of("chat Medic: [Рация]: В доступе отказано, вы уже имеете позывной - Альфа, закончите службу для того, чтобы сбросить статус."), refused);
	}

	@Test
	void endOfDutyClearsTheCallSign() {
		radioOnWithCallSign(2);
		assertTrue(press(MedicsRadioEndDutyProcedure::executeProcedure).contains("chat Medic: [Рация]: Принято - Омега! Конец службы, приятного отдыха!"));
		assertEquals(0, game.data("RadioName"));
		assertEquals(1, game.data("RadioRunCheck"));
		// With power on but RadioName now 0, ending again reports that no status was requested.
		// With power off, the power message is given instead.
		assertTrue(press(MedicsRadioEndDutyProcedure::executeProcedure).contains("chat Medic: [Рация]: Ошибка! Вы не запросили статус, тем самым не начали службу!"));
		game.set("RadioRunCheck", 0);
		assertTrue(press(MedicsRadioEndDutyProcedure::executeProcedure).contains("chat Medic: [Рация]: Ошибка! Рация выключена! Служба не начата!"));
	}

	@Test
	void infoButtonGivesOneMedicsKit() {
		radioOnWithCallSign(1);
		List<String> printed = press(RadioInfoButtonProcedure::executeProcedure);
		assertEquals(1, game.count(MedicsKitItem.block));
		assertTrue(printed.contains("chat Medic: [Рация]: Вы сделали запрос на получение медицинской сумки"));
		assertTrue(printed.contains("sound alrolix:radioturn at 10.5 64.0 10.5 volume 1.0 pitch 1.0"));
	}

	@Test
	void fullInventoryDropsTheKitAtThePlayer() {
		// Fills every main slot with full logo stacks so the kit cannot be added. The kit then
		// spawns as a dropped item at the player, and the inventory count stays 0.
		for (int slot = 0; slot < game.player.field_71071_by.field_70462_a.size(); slot++)
			game.player.field_71071_by.field_70462_a.set(slot, new ItemStack(RussianMedicsPackLogoItem.block, ItemStack.MAX_COUNT));
		radioOnWithCallSign(3);
		List<String> printed = press(RadioInfoButtonProcedure::executeProcedure);
		assertEquals(0, game.count(MedicsKitItem.block));
		assertTrue(printed.contains("spawn Item 1 alrolix:medicskit at 10.5 64.0 10.5"));
	}

	@Test
	void statusReportsSetDuty() {
		radioOnWithCallSign(3);
		assertTrue(press(RadioStatusDutyStartedProcedure::executeProcedure).contains("sound alrolix:dutystarted at 10.5 64.0 10.5 volume 1.0 pitch 1.0"));
		assertEquals(1, game.data("Duty"));
		// Lunch clears Duty, so Duty is set again before the end report to show that ending also
		// resets it.
		assertTrue(press(RadioStatusLunchTimeProcedure::executeProcedure).contains("sound alrolix:lunch at 10.5 64.0 10.5 volume 1.0 pitch 1.0"));
		assertEquals(0, game.data("Duty"));
		press(RadioStatusDutyStartedProcedure::executeProcedure);
		assertTrue(press(RadioStatusDutyEndedProcedure::executeProcedure).contains("sound alrolix:dutyend at 10.5 64.0 10.5 volume 1.0 pitch 1.0"));
		assertEquals(0, game.data("Duty"));
	}

	@Test
	void codesCallForHelp() {
		// Only power is set and RadioName stays 0, so the codes work without a call sign.
		// Assistance spawns a villager one block above the player, and going back spawns nothing.
		// Panic spawns two villagers and an iron golem, at +x, at the player and at +z, all one
		// block up.
		game.set("RadioRunCheck", 1);
		List<String> assistance = press(RadioCodeAssistanceProcedure::executeProcedure);
		assertTrue(assistance.contains("spawn Villager at 10.5 65.0 10.5"));
		assertTrue(assistance.contains("sound alrolix:assistance at 10.5 64.0 10.5 volume 1.0 pitch 1.0"));
		List<String> back = press(RadioCodeBackProcedure::executeProcedure);
		assertTrue(back.contains("sound alrolix:goingback at 10.5 64.0 10.5 volume 1.0 pitch 1.0"));
		assertFalse(back.stream().anyMatch(line -> line.startsWith("spawn")));
		List<String> panic = press(RadioCodePanicButtonProcedure::executeProcedure);
		assertEquals(List.of("spawn Villager at 11.5 65.0 10.5", "spawn Villager at 10.5 65.0 10.5", "spawn Iron Golem at 10.5 65.0 11.5"),
				panic.stream().filter(line -> line.startsWith("spawn")).toList());
		assertTrue(panic.contains("sound alrolix:panic at 10.5 64.0 10.5 volume 1.0 pitch 1.0"));
	}

	/**
	 * These are the ten buttons that need power. Indices 3 to 6 are the kit and the three status
	 * reports, which also need a call sign.
	 */
	private static final List<Consumer<HashMap<String, Object>>> POWERED = List.of(RadioNameAlphaProcedure::executeProcedure,
			RadioNameBetaProcedure::executeProcedure, RadioNameOmegaProcedure::executeProcedure, RadioInfoButtonProcedure::executeProcedure,
			RadioStatusDutyStartedProcedure::executeProcedure, RadioStatusDutyEndedProcedure::executeProcedure,
			RadioStatusLunchTimeProcedure::executeProcedure, RadioCodeAssistanceProcedure::executeProcedure, RadioCodeBackProcedure::executeProcedure,
			RadioCodePanicButtonProcedure::executeProcedure);

	@Test
	void withoutPowerTheRadioDoesNothing() {
		// Duty starts at 1 so the check below shows that the status buttons leave it alone without
		// power.
		game.set("Duty", 1);
		for (Consumer<HashMap<String, Object>> procedure : POWERED) {
			assertEquals(List.of("actionbar Medic: Рация не была включена", "chat Medic: [Рация]: Нет питания", "screen closed Medic"), press(procedure));
			assertEquals(0, game.data("RadioName"));
			assertEquals(1, game.data("Duty"));
		}
		assertEquals(0, game.count(MedicsKitItem.block));
	}

	@Test
	void withoutACallSignReportsAndKitAreRefused() {
		radioOnWithCallSign(0);
		game.set("Duty", 1);
		// subList(3, 7) takes indices 3 through 6: info, duty started, duty ended and lunch.
		for (Consumer<HashMap<String, Object>> procedure : POWERED.subList(3, 7)) {
			assertEquals(List.of("actionbar Medic: Вы не установили кодификатор на кнопку NAME", "chat Medic: [Рация]: Нет доступа", "screen closed Medic"),
					press(procedure));
			assertEquals(1, game.data("Duty"));
		}
		assertEquals(0, game.count(MedicsKitItem.block));
	}
}
