// Stand-in for Brigadier's literal node: a command word.
package com.mojang.brigadier.builder;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S> {

    public LiteralArgumentBuilder(String name) {
        super(name, null);
    }
}
