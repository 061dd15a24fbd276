// Stand-in for DataFixerUpper: the data-fixer type a tile entity type may name (none here).
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
