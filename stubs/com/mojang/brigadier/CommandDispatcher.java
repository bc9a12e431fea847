// Stand-in for Brigadier's command dispatcher: a tree of commands, run word by word.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.HashMap;

public class CommandDispatcher<S> {

    private final ArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");

    public void register(ArgumentBuilder<S> command) {
        root.then(command);
    }

    public ArgumentBuilder<S> getRoot() {
        return root;
    }

    public int execute(String line, S source) throws CommandSyntaxException {
        // Runs of spaces split words here; Brigadier expects single spaces.
        return root.execute(line.trim().split(" +"), 0, source, new HashMap<>());
    }
}
