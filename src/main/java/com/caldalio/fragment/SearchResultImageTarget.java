/*
 * Receives a Glide-loaded BitmapDrawable for SearchResultFragment and shows its bitmap in the
 * fragment's ivSubject image view.
 */
package com.caldalio.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class SearchResultImageTarget extends SimpleTarget<BitmapDrawable> {
   final SearchResultFragment fragment;

   SearchResultImageTarget(SearchResultFragment searchResultFragment) {
      super();
      this.fragment = searchResultFragment;
   }

   @Override
   public void onResourceReady(BitmapDrawable resource, Transition<? super BitmapDrawable> transition) {
      // Each link is checked in turn. A null drawable, a null bitmap or an unbound image view
      // leaves the screen as it is.
      if(resource != null) {
         Bitmap bitmap = resource.getBitmap();
         if(bitmap != null) {
            if(this.fragment.ivSubject != null) {
               this.fragment.ivSubject.setImageBitmap(bitmap);
            }
         }
      }

   }
}
