// Stand-in for the game's chat text: a literal with a colour and appended parts.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;

public class Component {

    private final String text;
    private final List<Component> parts = new ArrayList<>();
    private ChatFormatting color;

    private Component(String text) {
        this.text = text;
    }

    public static Component m_237113_(String text) {
        return new Component(text);
    }

    public Component m_130940_(ChatFormatting color) {
        this.color = color;
        return this;
    }

    public Component m_7220_(Component part) {
        parts.add(part);
        return this;
    }

    public Component m_6881_() {
        Component copy = new Component(text).m_130940_(color);
        copy.parts.addAll(parts);
        return copy;
    }

    public String getString() {
        StringBuilder out = new StringBuilder(text);
        parts.forEach(part -> out.append(part.getString()));
        return out.toString();
    }
}
