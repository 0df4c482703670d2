/*
 * Runs a healing action for a player: it reads an entity and a world from a dependency map and
 * stops early with an error print if either is missing. A player whose field_71071_by passes
 * func_70431_c for a MedPackItem.block stack gets one matching item removed, a block set at a
 * point along their look direction, sounds, 500 particle calls and two chat messages. Any other
 * entity, or a player failing that check, gets a refusal sound instead.
 */
package alrolix.procedures;

import alrolix.AlroLixElements;
import alrolix.item.MedPackItem;

import java.util.HashMap;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

@AlroLixElements.ModElement.Tag
public class WoundedBodyStartHealingProcedure extends AlroLixElements.ModElement {

	/**
	 * Forwards the instance and the fixed value 71 to the superclass; nothing else is set up here.
	 */
	public WoundedBodyStartHealingProcedure(AlroLixElements instance) {
		super(instance, 71);
	}

	/**
	 * Needs the keys "entity" and "world"; values are cast directly, so a wrong type throws
	 * ClassCastException. "entity" is checked first, so if both are missing only its message
	 * prints.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure WoundedBodyStartHealing!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure WoundedBodyStartHealing!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		// The removal call matches stacks whose func_77973_b equals that of a fresh
		// MedPackItem.block stack and passes 1 as the count.
		if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(MedPackItem.block, 1))) {
			((PlayerEntity) entity).field_71071_by.func_195408_a(itemstack -> new ItemStack(MedPackItem.block, 1).func_77973_b() == itemstack.func_77973_b(), 1);
			((PlayerEntity) entity).func_71053_j();
			// Ray-traces 100 blocks from the eye along the look vector. It targets block outlines
			// and ignores fluids. The block at the hit position is replaced, and
			// flag 3 updates neighbours and clients. On a miss, the position is still the trace's
			// end position, so a block up to 100 blocks away is still set.
			world.func_180501_a(entity.field_70170_p
					.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
							entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 100, entity.func_70676_i(1f).field_72448_b * 100,
									entity.func_70676_i(1f).field_72449_c * 100),
							RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
					.func_216350_a(), Blocks.field_150350_a.func_176223_P(), 3);
			// Both calls use the entity's coordinates and null as the first argument, so the two
			// sounds start together at the player's position.
			world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.yes")), SoundCategory.NEUTRAL, 1, 1);
			world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrolix:healingbody")), SoundCategory.NEUTRAL, 1, 1);
			((PlayerEntity) entity).func_195068_e(5);
			// Only the chat messages depend on field_72995_K being false; the sounds and particles
			// run either way.
			if (!world.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("[\u041f\u0430\u0446\u0438\u0435\u043D\u0442]: \u0411\u043E\u043B\u044C\u0448\u043E\u0435 \u0441\u043F\u0430\u0441"
						+ "\u0438\u0431\u043E, \u043C\u043D\u0435 \u043D\u0430\u043C\u043D\u043E\u0433\u043E \u043B\u0443\u0447\u0448\u0435!"), (false));
			// Each of the 500 passes uses the same position and offsets 3, 3, 3.
			for (int particle = 0; particle < 500; particle++) {
				world.func_195589_b(ParticleTypes.field_197629_v, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 3, 3, 3);
			}
			// This launch sound passes 3 as its final argument, while every other sound call here
			// passes 1.
			world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.launch")), SoundCategory.NEUTRAL, 1, 3);
			world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.twinkle_far")), SoundCategory.NEUTRAL, 1, 1);
			// The closing message passes true, unlike the earlier patient line, which passes
			// false.
			if (!world.field_72995_K)
				((PlayerEntity) entity)
						.func_146105_b(new StringTextComponent("\u0412\u044B \u0443\u0441\u043F\u0435\u0448\u043D\u043E \u0432\u044B\u043B\u0435\u0447\u0438\u043B\u0438 \u043F\u0430\u0446"
								+ "\u0438\u0435\u043D\u0442\u0430!"), (true));
		} else {
			// This sound plays even for a non-player entity, while the message and func_71053_j
			// below require a PlayerEntity.
			world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.no")), SoundCategory.NEUTRAL, 1, 1);
			if (entity instanceof PlayerEntity && !world.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("[\u041F\u0430\u0446\u0438\u0435\u043D\u0442]: \u0423 \u0432\u0430\u0441 \u043D\u0435\u0442 \u0430"
						+ "\u043F\u0442\u0435\u0447\u043A\u0438!"), (false));
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
		}
	}
}
