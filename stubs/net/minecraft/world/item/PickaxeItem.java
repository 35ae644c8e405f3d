// Stand-in for the game's class (Minecraft 1.20.1), not the game: a tool of a tier, whose durability is
// the tier's uses and whose attack damage adds the tier's bonus, as the game's digger items do.
package net.minecraft.world.item;

public class PickaxeItem extends Item {
	private final Tier tier;
	private final float attackDamage;

	public PickaxeItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
		super(properties);
		this.tier = tier;
		this.attackDamage = attackDamage + tier.m_6631_();
		this.maxDamage = tier.m_6609_();
	}

	public Tier m_43314_() {
		return tier;
	}

	public float m_43299_() {
		return attackDamage;
	}
}
