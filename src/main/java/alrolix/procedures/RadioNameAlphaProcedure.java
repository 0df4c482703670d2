/*
 * Sets the Alpha call sign. When the entity's RadioRunCheck value equals 1, it stores 1 under
 * RadioName in the entity's persistent data, sends a confirmation pair asking the player to report
 * their status, plays alrolix:radioalpha and closes the screen. With the radio off, RadioName is
 * left unchanged and only the no-power pair is shown. The stored RadioName is what the info
 * button's procedure reads before granting a medic's kit.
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
public class RadioNameAlphaProcedure extends AlroLixElements.ModElement {
	public RadioNameAlphaProcedure(AlroLixElements instance) {
		super(instance, 57);
	}

	/**
	 * A missing "entity" or "world" entry is logged to stderr and aborts before the radio check,
	 * so RadioName cannot be written without both.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure RadioNameAlpha!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure RadioNameAlpha!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		// Choosing a call sign needs the radio on; a stored RadioRunCheck other than exactly 1
		// leaves RadioName as it was.
		if (((entity.getPersistentData().func_74769_h("RadioRunCheck")) == 1)) {
			// The value 1 satisfies the info button's "at least 1" check. Other call signs
			// must store different numbers, also 1 or above, to unlock it.
			// This is written on both sides, since there is no server check, so the client
			// copy also sees the new value at once.
			entity.getPersistentData().func_74780_a("RadioName", 1);
			if (entity instanceof PlayerEntity && !world.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Вы выбрали позывной Альфа"), (true));
			if (entity instanceof PlayerEntity && !world.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(
						"[Рация]: Выбран позывной: Альфа, доложите диспетчеру о вашем статусе"), (false));
			// Played after the write, with a null player argument and no side guard, so it sounds
			// on every call that takes this branch.
			world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrolix:radioalpha")), SoundCategory.NEUTRAL, 1, 1);
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
		} else {
			if (entity instanceof PlayerEntity && !world.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Рация не была включена"), (true));
			if (entity instanceof PlayerEntity && !world.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("[Рация]: Нет питания"), (false));
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
		}
	}
}
