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

	public Card(DragSprite pFront, int pSlot, int pType, int pOrder, int pSuit, int pRank, DragSprite pBack){
		column = pSlot;
		front = pFront;
		kind = pType;
		nextIndex = pOrder;
		// pSuit is stored in rank and pRank in value; GameBoard matches value against its column
		// pattern.
		rank = pSuit;
		value = pRank;
		flipped = false;
		back = pBack;
	}

	public final void setCardState(boolean pFlip, boolean pRestore) {
		front.a(pFlip);
		back.a(pRestore);
	}
}
