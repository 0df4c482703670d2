package net.minecraftforge.registries;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

/** Stand-in of Forge's ForgeRegistries, not Forge's code: the item and sound registries, with the game's sounds that the mod plays. */
public class ForgeRegistries {
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>("item");
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>("sound");
	static {
		// Only these sounds exist here, unlike Forge's registry.
		for (String name : new String[]{"ambient.cave", "entity.villager.yes", "entity.villager.no", "entity.villager.hurt", "entity.firework_rocket.launch",
				"entity.firework_rocket.twinkle_far"})
			SOUND_EVENTS.register(new SoundEvent(new ResourceLocation(name)).setRegistryName(new ResourceLocation(name)));
	}
}
