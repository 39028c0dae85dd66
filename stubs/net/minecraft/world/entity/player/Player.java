// Stand-in
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;

public class Player extends LivingEntity {
	private final FoodData foodData = new FoodData();
	private final String name;

	public Player(String name) {
		this.name = name;
	}

	public FoodData m_36324_() {
		return foodData;
	}

	@Override
	public Component m_5446_() {
		return new TextComponent(name);
	}
}
