/*
 * On each player login, zeroes four persistent-data numbers on the player: RadioRunCheck,
 * RadioName, WoundedCheck and Duty. A new session therefore starts with no callsign and the
 * radio-run flag cleared, whatever was saved before.
 */
package alrolix.procedures;

import alrolix.AlroLixElements;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@AlroLixElements.ModElement.Tag
public class CheckRadioRunProcedure extends AlroLixElements.ModElement {
	public CheckRadioRunProcedure(AlroLixElements instance) {
		super(instance, 35);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		PlayerEntity entity = event.getPlayer();
		HashMap<String, Object> dependencies = new HashMap<>();
		// The casts to int truncate toward zero, so -3.7 becomes -3; executeProcedure reads only
		// "entity".
		dependencies.put("x", (int) entity.field_70165_t);
		dependencies.put("y", (int) entity.field_70163_u);
		dependencies.put("z", (int) entity.field_70161_v);
		dependencies.put("world", entity.field_70170_p);
		dependencies.put("entity", entity);
		dependencies.put("event", event);
		executeProcedure(dependencies);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure CheckRadioRun!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// RadioName 0 is the value MedicsRadioAlphaNameProcedure requires before it grants a
		// callsign.
		entity.getPersistentData().func_74780_a("RadioRunCheck", 0);
		entity.getPersistentData().func_74780_a("RadioName", 0);
		entity.getPersistentData().func_74780_a("WoundedCheck", 0);
		entity.getPersistentData().func_74780_a("Duty", 0);
	}
}
