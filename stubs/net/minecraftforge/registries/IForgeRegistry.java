package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

/** Stand-in of Forge's IForgeRegistry, not Forge's code: entries of one type by registry name. */
public interface IForgeRegistry<V> {
	void register(V entry);

	/** The entry of that name, or null. */
	V getValue(ResourceLocation name);
}
