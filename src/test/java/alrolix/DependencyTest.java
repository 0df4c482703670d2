/*
 * Runs each of the sixteen screen procedures twice, once with "entity" and once with "world"
 * removed from the screen map. Each run must print nothing and must leave the player's saved
 * values and health unchanged.
 */
package alrolix;

import static org.junit.jupiter.api.Assertions.assertEquals;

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
import alrolix.procedures.StethoTurnBackGuiProcedure;
import alrolix.procedures.WoundedBodyPlayerStartsToDestroyProcedure;
import alrolix.procedures.WoundedBodyStartHealingProcedure;

import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

class DependencyTest {
	@Test
	void aScreenProcedureWithoutEntityOrWorldChangesNothing() {
		Game game = new Game();
		// Non-zero starting values make any write visible: the power button, for one, would turn
		// RadioRunCheck from 1 to 0 and clear the call sign.
		game.set("RadioRunCheck", 1);
		game.set("RadioName", 2);
		game.set("Duty", 1);
		for (Consumer<HashMap<String, Object>> procedure : List.<Consumer<HashMap<String, Object>>>of(RadioTurnOnProcedure::executeProcedure,
				RadioNameAlphaProcedure::executeProcedure, RadioNameBetaProcedure::executeProcedure, RadioNameOmegaProcedure::executeProcedure,
				MedicsRadioAlphaNameProcedure::executeProcedure, MedicsRadioEndDutyProcedure::executeProcedure, RadioInfoButtonProcedure::executeProcedure,
				RadioStatusDutyStartedProcedure::executeProcedure, RadioStatusDutyEndedProcedure::executeProcedure,
				RadioStatusLunchTimeProcedure::executeProcedure, RadioCodeAssistanceProcedure::executeProcedure, RadioCodeBackProcedure::executeProcedure,
				RadioCodePanicButtonProcedure::executeProcedure, StethoTurnBackGuiProcedure::executeProcedure,
				WoundedBodyPlayerStartsToDestroyProcedure::executeProcedure, WoundedBodyStartHealingProcedure::executeProcedure)) {
			for (String missing : new String[]{"entity", "world"}) {
				// A fresh map is needed each round, since remove alters it and the next key must
				// be tested alone.
				HashMap<String, Object> dependencies = game.screen();
				dependencies.remove(missing);
				// The removed key becomes the failure message, naming which dependency broke the
				// procedure.
				assertEquals(List.of(), Game.run(() -> procedure.accept(dependencies)), missing);
			}
		}
		assertEquals(1, game.data("RadioRunCheck"));
		assertEquals(2, game.data("RadioName"));
		assertEquals(1, game.data("Duty"));
		// Full health of 20 shows the patient procedure did not hurt the player, as it does when
		// the tool is not held.
		assertEquals(20, game.player.func_110143_aJ());
	}
}
