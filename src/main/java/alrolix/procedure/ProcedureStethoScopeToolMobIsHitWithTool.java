/*
 * Takes an entity and, if it is an EntityLivingBase, passes the value from func_110143_aJ plus 0.1
 * to func_70606_j. It then sends five messages through the server: two fixed labels, the text from
 * func_145748_c_, and that value formatted to at most two decimals. Each message fetches the
 * server on its own and is skipped when there is none.
 */
package alrolix.procedure;

import alrolix.ElementsAlroLix;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.fml.common.FMLCommonHandler;

@ElementsAlroLix.ModElement.Tag
public class ProcedureStethoScopeToolMobIsHitWithTool extends ElementsAlroLix.ModElement {
	public ProcedureStethoScopeToolMobIsHitWithTool(ElementsAlroLix instance) {
		super(instance, 48);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure StethoScopeToolMobIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The unbraced if covers only this call, so the message blocks below run for every entity.
		// Inside it the ternary always takes the living branch: a value of 10.0 is passed on as
		// 10.1.
		if (entity instanceof EntityLivingBase)
			((EntityLivingBase) entity).func_70606_j(
					(float) ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_110143_aJ() : -1) + 0.1));
		{
			MinecraftServer mcserv = FMLCommonHandler.instance().getMinecraftServerInstance();
			if (mcserv != null) {
				mcserv.func_184103_al().func_148539_a(new TextComponentString("\u0412\u044B \u043F\u0440\u043E\u0432\u0435\u0440\u0438\u043B\u0438 \u0441\u043E\u0441\u0442\u043E\u044F\u043D\u0438\u0435 \u0441\u0443\u0449\u0435\u0441\u0442\u0432\u0430"));
			}
		}
		{
			MinecraftServer mcserv = FMLCommonHandler.instance().getMinecraftServerInstance();
			if (mcserv != null) {
				mcserv.func_184103_al().func_148539_a(new TextComponentString(
						"\u041d\u0430\u0438\u043c\u0435\u043d\u043e\u0432\u0430\u043d\u0438\u0435:"));
			}
		}
		{
			MinecraftServer mcserv = FMLCommonHandler.instance().getMinecraftServerInstance();
			if (mcserv != null) {
				mcserv.func_184103_al().func_148539_a(new TextComponentString(
						entity.func_145748_c_().func_150254_d()));
			}
		}
		{
			MinecraftServer mcserv = FMLCommonHandler.instance().getMinecraftServerInstance();
			if (mcserv != null) {
				mcserv.func_184103_al().func_148539_a(new TextComponentString(
						"\u041a\u043e\u043b\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0425\u041f:"));
			}
		}
		{
			MinecraftServer mcserv = FMLCommonHandler.instance().getMinecraftServerInstance();
			if (mcserv != null) {
				// DecimalFormat("##.##") drops trailing zeros and rounds half-even, so 10.1 prints
				// as 10.1 and 7.456 prints as 7.46. A non-living entity gets the -1 fallback and
				// prints -1.
				mcserv.func_184103_al().func_148539_a(new TextComponentString(
						new java.text.DecimalFormat("##.##")
								.format((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_110143_aJ() : -1))));
			}
		}
	}

}
