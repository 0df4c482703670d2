/*
 * Ends duty on the radio. With RadioRunCheck 0 it reports that the radio is off. With
 * RadioRunCheck 1 it checks RadioName: 0 gets an error, while callsign 1, 2 or 3 gets a
 * confirmation and RadioName is reset to 0. Each branch that sends a reply then calls func_71053_j
 * on the player.
 */
package alrolix.procedures;

import alrolix.AlroLixElements;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

@AlroLixElements.ModElement.Tag
public class MedicsRadioEndDutyProcedure extends AlroLixElements.ModElement {
	public MedicsRadioEndDutyProcedure(AlroLixElements instance) {
		super(instance, 42);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// Only entity and world are required; a missing one logs to stderr and returns with no
		// change.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure MedicsRadioEndDuty!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure MedicsRadioEndDuty!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		// RadioRunCheck values other than 0 and 1 match neither branch, so the call does nothing.
		if ((entity.getPersistentData().func_74769_h("RadioRunCheck")) == 0) {
			if (entity instanceof PlayerEntity && !world.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("[Рация]: Ошибка! Рация выключена! Служба не начата!"), (false));
			// func_71053_j runs whatever field_72995_K is, unlike the chat message, which is sent
			// only when it is false.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
		} else if ((entity.getPersistentData().func_74769_h("RadioRunCheck")) == 1) {
			// RadioName 0 means no callsign was requested, so nothing is reset.
			if ((entity.getPersistentData().func_74769_h("RadioName")) == 0) {
				if (entity instanceof PlayerEntity && !world.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("[Рация]: Ошибка! Вы не запросили статус, тем самым не начали службу!"), (false));
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_71053_j();
			} else if ((entity.getPersistentData().func_74769_h("RadioName")) == 1) {
				if (entity instanceof PlayerEntity && !world.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("[Рация]: Принято - Альфа! Конец службы, приятного отдыха!"), (false));
				// Only RadioName is cleared and RadioRunCheck stays 1, so a repeat call without a
				// new callsign hits the RadioName 0 error.
				entity.getPersistentData().func_74780_a("RadioName", 0);
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_71053_j();
			} else if ((entity.getPersistentData().func_74769_h("RadioName")) == 2) {
				if (entity instanceof PlayerEntity && !world.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("[Рация]: Принято - Омега! Конец службы, приятного отдыха!"), (false));
				entity.getPersistentData().func_74780_a("RadioName", 0);
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_71053_j();
			} else if ((entity.getPersistentData().func_74769_h("RadioName")) == 3) {
				if (entity instanceof PlayerEntity && !world.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("[Рация]: Принято - Зиро! Конец службы, приятного отдыха!"), (false));
				entity.getPersistentData().func_74780_a("RadioName", 0);
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_71053_j();
			}
		}
	}
}
