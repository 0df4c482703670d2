/*
 * Grants the callsign stored as RadioName 1 when the entity has none. Otherwise it refuses with a
 * Russian chat message naming the callsign already held (1, 2 or 3). Granting plays the
 * ambient.cave sound at the given block position and sets RadioName to 1. No RadioRunCheck state
 * is read or written here.
 */
package alrolix.procedures;

import alrolix.AlroLixElements;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

@AlroLixElements.ModElement.Tag
public class MedicsRadioAlphaNameProcedure extends AlroLixElements.ModElement {
	public MedicsRadioAlphaNameProcedure(AlroLixElements instance) {
		super(instance, 38);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// Each of the five keys is required; the first missing one logs to stderr and aborts
		// before any data is touched.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure MedicsRadioAlphaName!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure MedicsRadioAlphaName!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure MedicsRadioAlphaName!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure MedicsRadioAlphaName!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure MedicsRadioAlphaName!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The unboxing casts expect Integer values; a boxed Double under x would throw
		// ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Chat goes only to a PlayerEntity, and only when world.field_72995_K is false. A
		// RadioName outside 0..3, such as 5, matches no branch and nothing happens.
		if ((entity.getPersistentData().func_74769_h("RadioName")) == 1) {
			if (entity instanceof PlayerEntity && !world.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("[Рация]: В доступе отказано, вы уже имеете позывной - Альфа, закончите службу для того, чтобы сбросить статус."), (false));
		} else if ((entity.getPersistentData().func_74769_h("RadioName")) == 2) {
			if (entity instanceof PlayerEntity && !world.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("[Рация]: В доступе отказано, вы уже имеете позывной - Омега, закончите службу для того, чтобы сбросить статус."), (false));
		} else if ((entity.getPersistentData().func_74769_h("RadioName")) == 3) {
			if (entity instanceof PlayerEntity && !world.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("[Рация]: В доступе отказано, вы уже имеете позывной - Зиро, закончите службу для того, чтобы сбросить статус."), (false));
		} else if ((entity.getPersistentData().func_74769_h("RadioName")) == 0) {
			if (entity instanceof PlayerEntity && !world.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("[Рация]: Чек статус запрошен, отвечайте ответа от диспетчера."), (false));
			// The sound has no excluded player, volume 1 and pitch 1. Unlike the messages, it is
			// not limited by field_72995_K.
			world.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.cave")), SoundCategory.NEUTRAL, 1, 1);
			// Setting 1 here sends any later call down a refusal branch until
			// MedicsRadioEndDutyProcedure resets it to 0.
			entity.getPersistentData().func_74780_a("RadioName", 1);
		}
	}
}
