package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/** Stand-in of Forge's ForgeRegistry, not Forge's code: each registration printed as one line. */
public class ForgeRegistry<V extends ForgeRegistryEntry<V>> implements IForgeRegistry<V> {
	private final String kind;
	private final Map<ResourceLocation, V> entries = new HashMap<>();
	public ForgeRegistry(String kind) {
		this.kind = kind;
	}

	@Override
	public void register(V entry) {
		// Here a reused name silently replaces the old entry, whereas Forge throws instead.
		entries.put(entry.getRegistryName(), entry);
		System.out.println("registered " + kind + " " + entry.getRegistryName());
	}

	@Override
	public V getValue(ResourceLocation name) {
		return entries.get(name);
	}
}
