// Stand-in for the game's player: its hunger values and its chat.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.food.FoodData;

public class Player extends Entity {

    private final FoodData foodData = new FoodData();

    public Player(String name) {
        super(name);
    }

    public FoodData m_36324_() {
        return foodData;
    }

    public void m_213846_(Component message) {
        System.out.println("[" + m_7755_().getString() + "] " + message.getString());
    }
}
