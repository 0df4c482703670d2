/*
 * For a player, calls func_71053_j, uses func_174925_a to take one ItemStethoScopeTool item from
 * the inventory, and grants one ItemSthetoscope helmet. When field_72995_K is false it also sends
 * a chat message. This is the reverse of the helmet-to-tool swap in
 * ProcedureStethoScopeToolMobIsHitWithToolHelmetTickEvent.
 */
package alrolix.procedure;

import alrolix.ElementsAlroLix;
import alrolix.item.ItemStethoScopeTool;
import alrolix.item.ItemSthetoscope;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemHandlerHelper;

@ElementsAlroLix.ModElement.Tag
public class ProcedureStethoTurnBackGui extends ElementsAlroLix.ModElement {
	public ProcedureStethoTurnBackGui(ElementsAlroLix instance) {
		super(instance, 45);
	}

	/**
	 * Both entity and world are required. The world is used only for the field_72995_K check on
	 * the message.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure StethoTurnBackGui!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure StethoTurnBackGui!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		if (entity instanceof EntityPlayer) {
			((EntityPlayer) entity).func_71053_j();
		}
		if (entity instanceof EntityPlayer)
			((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(ItemStethoScopeTool.block, (int) (1)).func_77973_b(), -1, 1, null);
		if (entity instanceof EntityPlayer) {
			// giveItemToPlayer puts the stack into the inventory and drops near the player
			// whatever does not fit, so a full inventory still yields the helmet.
			ItemStack _setstack = new ItemStack(ItemSthetoscope.helmet, (int) (1));
			_setstack.func_190920_e(1);
			ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
		}
		if (entity instanceof EntityPlayer && !world.field_72995_K) {
			((EntityPlayer) entity).func_146105_b(
					new TextComponentString("[\u0421\u0442\u0435\u0442\u043E\u0441\u043A\u043E\u043F]: \u0412\u044B \u0443\u0441\u043F\u0435\u0448\u043D\u043E \u0441\u0432\u0435\u0440\u043D\u0443\u043B\u0438 \u0441\u0442\u0435\u0442\u043E\u0441\u043A\u043E\u043F!"), (false));
		}
	}
}
