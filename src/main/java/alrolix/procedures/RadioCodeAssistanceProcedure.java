/*
 * Handles the radio's assistance request for an entity taken from a dependency map. If the
 * entity's persistent RadioRunCheck value equals 1, it sends two messages, spawns a villager just
 * above the entity and plays the alrolix:assistance sound; otherwise it reports that the radio has
 * no power. Messages and the spawn are skipped when field_72995_K is set, while the sound and the
 * screen close run either way. The same RadioRunCheck value gates every radio procedure shown
 * here, so one stored number switches them all.
 */
package alrolix.procedures;

import alrolix.AlroLixElements;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

@AlroLixElements.ModElement.Tag
public class RadioCodeAssistanceProcedure extends AlroLixElements.ModElement {
	public RadioCodeAssistanceProcedure(AlroLixElements instance) {
		super(instance, 65);
	}

	/**
	 * Expects "entity" and "world" keys. Each is checked before its cast, and a null for either
	 * prints to stderr and returns with nothing done; entity is checked first.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure RadioCodeAssistance!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure RadioCodeAssistance!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		// Exact equality, so a stored 0 or 2 both fall through to the no-power branch.
		if (((entity.getPersistentData().func_74769_h("RadioRunCheck")) == 1)) {
			// The first message passes true and the second false, so one event goes out through
			// both display modes of the call.
			if (entity instanceof PlayerEntity && !world.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Вы запросили помощь у диспетчера"), (true));
			if (entity instanceof PlayerEntity && !world.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("[Рация]: Запрос отправлен, ожидайте ответа"), (false));
			if (!world.field_72995_K) {
				// Placed at the entity's x and z one block higher, with a random yaw from 0 up to
				// 360 degrees and zero pitch; for an entity at (10, 64, 20) the villager appears
				// at (10, 65, 20).
				Entity entityToSpawn = new VillagerEntity(EntityType.field_200756_av, world);
				entityToSpawn.func_70012_b((entity.field_70165_t), (entity.field_70163_u + 1), (entity.field_70161_v),
						world.field_73012_v.nextFloat() * 360F, 0);
				world.func_217376_c(entityToSpawn);
			}
			world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrolix:assistance")), SoundCategory.NEUTRAL, 1, 1);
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
