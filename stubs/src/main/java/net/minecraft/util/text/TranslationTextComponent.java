// Stand-in for Minecraft 1.16.5: text given by a translation key (no language files here).
package net.minecraft.util.text;

public class TranslationTextComponent implements ITextComponent {
    private final String key;

    public TranslationTextComponent(String key) { this.key = key; }

    public String func_150268_i() { return key; }

    public String getString() { return key; }
}
