/*
 * Works on the entity passed in. If the entity is living, it adds 0.1 to its health value. It then
 * broadcasts five lines to every player on the server: a header, a name label, the entity's
 * display name, a health label and the health figure. Each line looks up the server again and is
 * dropped when none is running.
 */
package alrolix.procedures;

import alrolix.AlroLixElements;

import java.text.DecimalFormat;
import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

@AlroLixElements.ModElement.Tag
public class StethoScopeToolMobIsHitWithToolProcedure extends AlroLixElements.ModElement {
	public StethoScopeToolMobIsHitWithToolProcedure(AlroLixElements instance) {
		super(instance, 48);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure StethoScopeToolMobIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Only this statement depends on the instanceof test. The broadcasts below run for every
		// entity, and because the 0.1 is added first, the figure they report already includes it.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_70606_j((float) (((LivingEntity) entity).func_110143_aJ() + 0.1));
		{
			MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
			if (mcserv != null)
				mcserv.func_184103_al().func_148539_a(new StringTextComponent(("Вы проверили состояние существа")));
		}
		{
			MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
			if (mcserv != null)
				mcserv.func_184103_al().func_148539_a(new StringTextComponent(("Наименование:")));
		}
		{
			MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
			if (mcserv != null)
				mcserv.func_184103_al().func_148539_a(new StringTextComponent((entity.func_145748_c_().func_150254_d())));
		}
		{
			MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
			if (mcserv != null)
				mcserv.func_184103_al().func_148539_a(new StringTextComponent(("Количество ХП:")));
		}
		{
			MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
			// The "##.##" pattern keeps at most two decimals and drops trailing zeros. For
			// example, 19.5 prints 19.5 and 20.0 prints 20, while a non-living entity prints -1.
			if (mcserv != null)
				mcserv.func_184103_al().func_148539_a(
						new StringTextComponent(new DecimalFormat("##.##").format((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1))));
		}
	}
}
