// Stand-in for Brigadier's builders and tree nodes in one class: a literal word or an argument.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

public class ArgumentBuilder<S> {

    private final String name;
    private final ArgumentType<?> type;
    private final Map<String, ArgumentBuilder<S>> children = new LinkedHashMap<>();
    private Predicate<S> requirement = source -> true;
    private Command<S> command;

    public ArgumentBuilder(String name, ArgumentType<?> type) {
        this.name = name;
        this.type = type;
    }

    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
        // A child with a taken name replaces the old one here; Brigadier merges the two.
        children.put(child.name, child);
        return this;
    }

    public ArgumentBuilder<S> requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return this;
    }

    public ArgumentBuilder<S> executes(Command<S> command) {
        this.command = command;
        return this;
    }

    public ArgumentBuilder<S> getChild(String name) {
        return children.get(name);
    }

    public int execute(String[] words, int at, S source, Map<String, Object> arguments) throws CommandSyntaxException {
        if (at < words.length) {
            for (ArgumentBuilder<S> child : children.values()) {
                if (!child.requirement.test(source)) continue;
                // An argument child accepts any word and wins in insertion order; Brigadier
                // prefers a matching literal.
                if (child.type != null) {
                    arguments.put(child.name, child.type.parse(words[at]));
                } else if (!child.name.equals(words[at])) {
                    continue;
                }
                return child.execute(words, at + 1, source, arguments);
            }
        } else if (command != null) {
            return command.run(new CommandContext<>(source, arguments));
        }
        throw new CommandSyntaxException("Unknown or incomplete command");
    }
}
