/*
 * Holds one card's board data: its column, value, kind, rank and stock link, together with the
 * front and back sprites that setCardState passes its two flags to.
 */
package com.bradeza.reussite;

//card data structure
public final class Card {
	int column;
	DragSprite front;
	private int kind; //0 card, 1 stock, 9 end of the stock
	private int nextIndex; //-1 for cards
	private int rank;
	int value;
	private boolean flipped;
	DragSprite back;

	public Card(DragSprite pFront, int pColumn, int pType, int pNextIndex, int pRank, int pValue, DragSprite pBack){
		column = pColumn;
		front = pFront;
		kind = pType;
		nextIndex = pNextIndex;
		rank = pRank;
		value = pValue;
		flipped = false;
		back = pBack;
	}

	public final void setCardState(boolean pFlip, boolean pRestore) {
		front.a(pFlip);
		back.a(pRestore);
	}
}
