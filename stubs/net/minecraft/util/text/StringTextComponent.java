package net.minecraft.util.text;

/** Stand-in of Minecraft's StringTextComponent, not the game's code: a plain text. */
public class StringTextComponent implements ITextComponent {
	private final String text;
	public StringTextComponent(String text) {
		this.text = text;
	}

	@Override
	public String func_150254_d() {
		return text;
	}
}
