/*
 * Draws a red background and a delete icon behind a RecyclerView row while it is swiped. The
 * background grows from the row's right edge by the swipe offset. The icon keeps its intrinsic
 * size, is centred vertically and is set in from the right by the same gap. The class is abstract,
 * so subclasses must still supply ItemTouchHelper's movement flags, move and swipe handling.
 */
package app.translate.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.languagetranslator.R;

public abstract class SwipeToDeleteCallback extends ItemTouchHelper.Callback {
    public Paint clearPaint;
    public ColorDrawable background;
    public int backgroundColor;
    public Drawable deleteIcon;
    public int iconWidth;
    public int iconHeight;
    public Context context;

    public SwipeToDeleteCallback(Context context) {
        super();
        this.context = context;
        background = new ColorDrawable();
        backgroundColor = Color.parseColor("#F60233");
        clearPaint = new Paint();
        // With CLEAR mode, whatever this paint draws is erased to transparent rather than painted.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        deleteIcon = ContextCompat.getDrawable(this.context, R.drawable.ic_baseline_delete_24);
        // The intrinsic size is read once here, and every frame reuses it to place the icon.
        iconWidth = deleteIcon.getIntrinsicWidth();
        iconHeight = deleteIcon.getIntrinsicHeight();
    }




    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

        View itemView = viewHolder.itemView;
        int itemHeight = itemView.getHeight();

        // A swipe counts as cancelled when the offset is back to zero and the finger has lifted.
        // Then no background or icon is drawn.
        boolean isCancelled = dX == 0 && !isCurrentlyActive;


        if (isCancelled) {
            // clear the area uncovered by the swipe
            canvas.drawRect(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(), itemView.getBottom(), clearPaint);
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            return;
        }

        background.setColor(backgroundColor);
        // dX is negative for a leftward swipe. For example, dX -120 on a row whose right edge is
        // 1080 fills from 960 to 1080.
        background.setBounds(itemView.getRight() + (int) dX,
                itemView.getTop(), itemView.getRight(), itemView.getBottom());
        background.draw(canvas);

        // For example, a row 160 high with a 48-pixel icon gives a gap of 56, so the icon spans
        // right-104 to right-56.
        int deleteIconTop = itemView.getTop() + (itemHeight - iconHeight) / 2;
        int deleteIconMargin = (itemHeight - iconHeight) / 2;
        int deleteIconLeft = itemView.getRight() - deleteIconMargin - iconWidth;
        int deleteIconRight = itemView.getRight() - deleteIconMargin;
        int deleteIconBottom = deleteIconTop + iconHeight;

        deleteIcon.setBounds(deleteIconLeft, deleteIconTop, deleteIconRight, deleteIconBottom);
        deleteIcon.draw(canvas);


        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }


}
