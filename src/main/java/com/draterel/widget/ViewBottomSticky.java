/*
 * Shows a sticker picker: a row of eight category tabs above a four-column grid of stickers, with
 * the emoji stickers and the look tab selected when the view is created. Each constructor inflates
 * the layout into this view and looks up the tabs and the grid by id. It then lets ButterKnife
 * attach the tab click handlers that call OnbtnBottom. A tab click replaces the grid's adapter
 * with a new EmojiAdapter over that category's StickerResources list and moves the highlight to
 * that tab. A grid tap goes through onItemClick and onEmojiSelected, which reads the int item at
 * the tapped position from the current adapter and passes it to the listener set by
 * setEmojiListener.
 */
package com.draterel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.e.label.R;
import com.e.label.adapter.EmojiAdapter;
import com.e.label.config.StickerResources;
import com.e.label.listener.OnSizeListener;

public class ViewBottomSticky extends RelativeLayout
    implements BaseQuickAdapter.OnItemClickListener {

  ItemStickyTopPicture lookLabel;
  ItemStickyTopPicture bubbleLabel;
  ItemStickyTopPicture peopleLabel;
  ItemStickyTopPicture handLabel;
  ItemStickyTopPicture animalLabel;
  ItemStickyTopPicture textLabel;
  ItemStickyTopPicture cartoonLabel;
  ItemStickyTopPicture botanyLabel;
  RecyclerView recyclerView;
  private OnSizeListener emojiListener;
  /**
   * Replaced on every tab click, so it always backs the list the grid currently shows, and
   * onEmojiSelected indexes into that list.
   */
  private EmojiAdapter adapter;


  public ViewBottomSticky(Context context) {
    super(context);
    initViews(context, null);
  }

  private void initViews(Context context, AttributeSet attrs) {
    View view  =LayoutInflater.from(context)
        .inflate(R.layout.layout_label_sticky2, this);

     // These lookups fill the fields; the binding class for this view only attaches click
     // listeners and assigns none of them.
     lookLabel = (ItemStickyTopPicture) view.findViewById(R.id.btnLookLabel2);
     bubbleLabel = (ItemStickyTopPicture) view.findViewById(R.id.btnStickyBubbleLabel);
     peopleLabel = (ItemStickyTopPicture) view.findViewById(R.id.btnPeopleLabel);
     handLabel = (ItemStickyTopPicture) view.findViewById(R.id.btnHandLabel);
     animalLabel = (ItemStickyTopPicture) view.findViewById(R.id.btnAnimalLabel);
     textLabel = (ItemStickyTopPicture) view.findViewById(R.id.btnTextLabel);
     cartoonLabel = (ItemStickyTopPicture) view.findViewById(R.id.btnCartoonLabel);
     botanyLabel = (ItemStickyTopPicture) view.findViewById(R.id.btnBotanyLabel);
     recyclerView  = (RecyclerView) view.findViewById(R.id.recyleViewEmoyLabel);

    ButterKnife.bind(this, view);
    // Needs the fields found above; calling it earlier would dereference a null lookLabel and
    // recyclerView.
    setupRecyclerView(context);
  }

  /**
   * Each branch builds a fresh adapter, so it must register this view as that adapter's item click
   * listener again, or taps in the new grid would be lost. hideAllBottoms must run before the
   * tapped tab's setBottomVisible(true), or that call would be undone. A view id that matches none
   * of the eight tabs changes nothing.
   */
  public void OnbtnBottom(View view) {
    if (view.getId() == R.id.btnLookLabel2) {
      adapter =  new EmojiAdapter(StickerResources.emojiStickers);
      recyclerView .setAdapter(adapter);
      hideAllBottoms();
      lookLabel.setBottomVisible(true);
      adapter.setOnItemClickListener(this);
    } else if (view.getId() == R.id.btnCartoonLabel) {
      adapter =  new EmojiAdapter(StickerResources.cartoonStickers);
      recyclerView .setAdapter(adapter);
      adapter.setOnItemClickListener(this);
      hideAllBottoms();
      cartoonLabel.setBottomVisible(true);
    } else if (view.getId() == R.id.btnStickyBubbleLabel) {
      hideAllBottoms();
      adapter =  new EmojiAdapter(StickerResources.bubbleStickers);
      recyclerView .setAdapter(adapter);
      adapter.setOnItemClickListener(this);
      bubbleLabel.setBottomVisible(true);

    } else if (view.getId() == R.id.btnPeopleLabel) {
      adapter =  new EmojiAdapter(StickerResources.characterStickers);
      recyclerView .setAdapter(adapter);
      adapter.setOnItemClickListener(this);
      hideAllBottoms();
      peopleLabel.setBottomVisible(true);

    } else if (view.getId() == R.id.btnAnimalLabel) {
      adapter =  new EmojiAdapter(StickerResources.animalStickers);
      recyclerView .setAdapter(adapter);
      adapter.setOnItemClickListener(this);
      hideAllBottoms();
      animalLabel.setBottomVisible(true);

    } else if (view.getId() ==   R.id.btnHandLabel) {

      adapter =  new EmojiAdapter(StickerResources.gestureStickers);
      recyclerView .setAdapter(adapter);
      adapter.setOnItemClickListener(this);
      hideAllBottoms();
      handLabel.setBottomVisible(true);

    } else if (view.getId() == R.id.btnTextLabel) {
      adapter =  new EmojiAdapter(StickerResources.wordStickers);
      recyclerView .setAdapter(adapter);
      adapter.setOnItemClickListener(this);
      hideAllBottoms();
      textLabel.setBottomVisible(true);

    } else if (view.getId() == R.id.btnBotanyLabel) {
      adapter =  new EmojiAdapter(StickerResources.plantStickers);
      recyclerView .setAdapter(adapter);
      adapter.setOnItemClickListener(this);
      hideAllBottoms();
      botanyLabel.setBottomVisible(true);
    }

  }

  public void setEmojiListener(OnSizeListener emojiListener) {
    this.emojiListener = emojiListener;
  }

  public ViewBottomSticky(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews(context, attrs);
  }

  public ViewBottomSticky(Context context, AttributeSet attrs, int defStyleAttr) {
    this(context, attrs);
  }


  private void setupRecyclerView(Context context) {

    lookLabel.setBottomVisible(true);
    // Four stickers per row; the layout manager is set once here and kept when OnbtnBottom swaps
    // adapters.
    GridLayoutManager mStickerLayoutManager = new GridLayoutManager(getContext(), 4);
    recyclerView .setLayoutManager(mStickerLayoutManager);
     adapter  =  new EmojiAdapter(StickerResources.emojiStickers);
     adapter.setOnItemClickListener(this);
    recyclerView .setAdapter(adapter);
  }

  /**
   * The position comes from the grid tap; for example, tapping the third cell passes 2, and the
   * value at index 2 of the current list is forwarded. With no listener set, the tap is dropped.
   */
  private void onEmojiSelected(int position, int stickerType) {
    int label = adapter.getItem(position);
    if (emojiListener != null) {
      emojiListener.onSizeChanged(label);
    }
  }

  /**
   * Clears all eight tabs, including the one about to be selected again.
   */
  private void hideAllBottoms() {
    lookLabel.setBottomVisible(false);
    cartoonLabel.setBottomVisible(false);
    bubbleLabel.setBottomVisible(false);
    peopleLabel.setBottomVisible(false);
    handLabel.setBottomVisible(false);
    textLabel.setBottomVisible(false);
    botanyLabel.setBottomVisible(false);
    animalLabel.setBottomVisible(false);
  }

  // item click in the sticker grid
  @Override
  public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
    onEmojiSelected(i,0);

  }
}
