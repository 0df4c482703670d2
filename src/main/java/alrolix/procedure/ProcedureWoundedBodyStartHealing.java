/*
 * Takes an entity, a block position and a world. If a player's inventory passes func_70431_c for
 * one ItemMedPack, one is taken and the block at x, y, z is passed to func_175698_g. func_71023_q
 * then receives 5, and sounds, firework particles and two messages follow. Every other case,
 * including any non-player entity, plays the villager "no" sound; a player also gets a message and
 * a func_71053_j call.
 */
package alrolix.procedure;

import alrolix.ElementsAlroLix;
import alrolix.item.ItemMedPack;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

@ElementsAlroLix.ModElement.Tag
public class ProcedureWoundedBodyStartHealing extends ElementsAlroLix.ModElement {
	public ProcedureWoundedBodyStartHealing(ElementsAlroLix instance) {
		super(instance, 71);
	}

	/**
	 * Each missing entry is logged to stderr, and the call returns before any world change.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure WoundedBodyStartHealing!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure WoundedBodyStartHealing!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure WoundedBodyStartHealing!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure WoundedBodyStartHealing!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure WoundedBodyStartHealing!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// The instanceof test comes first, so func_70431_c is never reached for a non-player. The
		// inner instanceof checks in this branch are therefore always true.
		if (((entity instanceof EntityPlayer)
				&& (((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemMedPack.block, (int) (1)))))) {
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(ItemMedPack.block, (int) (1)).func_77973_b(), -1, 1, null);
			if (entity instanceof EntityPlayer) {
				((EntityPlayer) entity).func_71053_j();
			}
			// The BlockPos is built from the same integers used for the sounds and particles, so
			// all effects centre on this block.
			world.func_175698_g(new BlockPos((int) x, (int) y, (int) z));
			// Two sounds play back to back here, each with a null player argument: the vanilla
			// villager "yes" sound and the mod's alrolix:healingbody.
			world.func_184148_a((EntityPlayer) null, x, y, z,
					(net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("entity.villager.yes")),
					SoundCategory.NEUTRAL, (float) 1, (float) 1);
			world.func_184148_a((EntityPlayer) null, x, y, z,
					(net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("alrolix:healingbody")),
					SoundCategory.NEUTRAL, (float) 1, (float) 1);
			// func_71023_q is called with 5, and only on this success path.
			if (entity instanceof EntityPlayer) {
				((EntityPlayer) entity).func_71023_q((int) 5);
			}
			if (entity instanceof EntityPlayer && !world.field_72995_K) {
				((EntityPlayer) entity).func_146105_b(new TextComponentString(
						"[\u041F\u0430\u0446\u0438\u0435\u043D\u0442]: \u0411\u043E\u043B\u044C\u0448\u043E\u0435 \u0441\u043F\u0430\u0441\u0438\u0431\u043E, \u043C\u043D\u0435 \u043D\u0430\u043C\u043D\u043E\u0433\u043E \u043B\u0443\u0447\u0448\u0435!"),
						(false));
			}
			// Particles are spawned only through a WorldServer, with FIREWORKS_SPARK and then 500,
			// 3, 3, 3 and 1 after the position. Other World types skip this step, while the sounds
			// still play.
			if (world instanceof WorldServer)
				((WorldServer) world).func_175739_a(EnumParticleTypes.FIREWORKS_SPARK, (x), (y), (z), (int) 500, 3, 3, 3,
						1);
			// The firework launch sound passes 3 as its last float, and the twinkle sound passes
			// 1.
			world.func_184148_a((EntityPlayer) null, x, y, z,
					(net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("entity.firework.launch")),
					SoundCategory.NEUTRAL, (float) 1, (float) 3);
			world.func_184148_a((EntityPlayer) null, x, y, z,
					(net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("entity.firework.twinkle_far")),
					SoundCategory.NEUTRAL, (float) 1, (float) 1);
			// This last message passes true as the second argument, while the earlier one in this
			// branch passes false.
			if (entity instanceof EntityPlayer && !world.field_72995_K) {
				((EntityPlayer) entity).func_146105_b(new TextComponentString(
						"\u0412\u044B \u0443\u0441\u043F\u0435\u0448\u043D\u043E \u0432\u044B\u043B\u0435\u0447\u0438\u043B\u0438 \u043F\u0430\u0446\u0438\u0435\u043D\u0442\u0430!"),
						(true));
			}
		} else {
			// This path leaves the inventory and the block untouched.
			world.func_184148_a((EntityPlayer) null, x, y, z,
					(net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("entity.villager.no")),
					SoundCategory.NEUTRAL, (float) 1, (float) 1);
			if (entity instanceof EntityPlayer && !world.field_72995_K) {
				((EntityPlayer) entity).func_146105_b(
						new TextComponentString("[\u041F\u0430\u0446\u0438\u0435\u043D\u0442]: \u0423 \u0432\u0430\u0441 \u043D\u0435\u0442 \u0430\u043F\u0442\u0435\u0447\u043A\u0438!"),
						(false));
			}
			// func_71053_j is called on this path too, so a player gets the same call whichever
			// branch runs.
			if (entity instanceof EntityPlayer) {
				((EntityPlayer) entity).func_71053_j();
			}
		}
	}
}
