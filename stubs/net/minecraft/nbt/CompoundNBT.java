package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** Stand-in of Minecraft's CompoundNBT, not the game's code: named numbers, 0 for a missing name. */
public class CompoundNBT {
	private final Map<String, Double> values = new HashMap<>();

	public double func_74769_h(String key) {
		return values.getOrDefault(key, 0.0);
	}

	public void func_74780_a(String key, double value) {
		values.put(key, value);
	}
}
