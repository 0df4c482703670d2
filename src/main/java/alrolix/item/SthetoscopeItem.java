/*
 * Defines an armor material and registers one helmet ArmorItem built on it in the mod's item
 * group. While a player wears the helmet, each armor tick hands that player to
 * StethoScopeToolMobIsHitWithToolHelmetTickEventProcedure. Forge fills the four static Item fields
 * from the registry after registration, and only the helmet name is registered here.
 */
package alrolix.item;

import alrolix.AlroLixElements;
import alrolix.itemgroup.RussianMedicsPackItemGroup;
import alrolix.procedures.StethoScopeToolMobIsHitWithToolHelmetTickEventProcedure;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@AlroLixElements.ModElement.Tag
public class SthetoscopeItem extends AlroLixElements.ModElement {
	/**
	 * Forge's ObjectHolder replaces the null through reflection once alrolix:sthetoscopehelmet is
	 * registered, so read it only after registration.
	 */
	@ObjectHolder("alrolix:sthetoscopehelmet")
	public static final Item helmet = null;
	@ObjectHolder("alrolix:sthetoscopebody")
	public static final Item body = null;
	@ObjectHolder("alrolix:sthetoscopelegs")
	public static final Item legs = null;
	@ObjectHolder("alrolix:sthetoscopeboots")
	public static final Item boots = null;
	public SthetoscopeItem(AlroLixElements instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The table is indexed by slot.func_188454_b(), which must lie in 0..3; index 0
				// gives 13 * 25 = 325 and index 2 gives 16 * 25 = 400.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Returns 1 only for index 3 and 0 for indices 0 to 2.
				return new int[]{0, 0, 0, 1}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 1;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "sthetoscope";
			}

			public float func_200901_e() {
				return 0;
			}
		};
		// The supplier reads RussianMedicsPackItemGroup.tab only when it is invoked, so that
		// group's initElements must have run by then.
		elements.items
				.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(RussianMedicsPackItemGroup.tab)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// Only the LEGS slot selects layer 2, so this helmet always resolves to
						// stetho__layer_1.png.
						return "alrolix:textures/models/armor/stetho__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}

					@Override
					public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
						// The super call runs first, then the wearer goes into the map under
						// "entity", the only key this tick procedure is given.
						super.onArmorTick(itemstack, world, entity);
						HashMap<String, Object> dependencies = new HashMap<>();
						dependencies.put("entity", entity);
						StethoScopeToolMobIsHitWithToolHelmetTickEventProcedure.executeProcedure(dependencies);
					}
				}.setRegistryName("sthetoscopehelmet"));
	}
}
