/*
 * Maps each display item to a numeric view type, builds the holder and layout for that type, and
 * binds the item's data into it. getViewType combines the item's module and module type into one
 * code. createViewHolder turns that code into a holder class with its inflated layout and wires in
 * the four shared listeners. bindItem then dispatches the data by the holder's runtime class. Each
 * code returned by getViewType needs a case in createViewHolder, and each holder class built there
 * needs a check in bindItem; otherwise rows get the empty layout or no data.
 */
package template.publish.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.synovia.telnevik.template.entity.DisplayItem;
import com.synovia.telnevik.template.publish.viewholder.BaseViewHolder;
import com.synovia.telnevik.template.publish.viewholder.GoodsLargeHolder;
import com.synovia.telnevik.template.publish.viewholder.GoodsListHolder;
import com.synovia.telnevik.template.publish.viewholder.GoodsTopicHolder;
import com.synovia.telnevik.template.publish.viewholder.CytaRoHolder;
import com.synovia.telnevik.template.publish.viewholder.MarketGridHolder;
import com.synovia.telnevik.template.publish.viewholder.MarketLargeHolder;
import com.synovia.telnevik.template.publish.viewholder.MarketListHolder;
import com.synovia.telnevik.template.publish.viewholder.NavFixHolder;
import com.synovia.telnevik.template.publish.viewholder.NavScrollHolder;
import com.synovia.telnevik.template.publish.viewholder.PicBannerHolder;
import com.synovia.telnevik.template.publish.viewholder.PicGridHolder;
import com.synovia.telnevik.template.publish.viewholder.PicLargeHolder;
import com.synovia.telnevik.template.publish.viewholder.SearchHolder;
import com.synovia.telnevik.template.publish.viewholder.Store1Holder;
import com.synovia.telnevik.template.publish.viewholder.Store2Holder;
import com.synovia.telnevik.template.publish.viewholder.Store3Holder;
import com.synovia.telnevik.template.publish.viewholder.TextHolder;
import com.synovia.telnevik.template.publish.viewholder.TextMultiHolder;
import com.calderio.mother.manager.R;

import widget.listener.OnViewItemClickListener;

/**
 * @desc ViewHolder 工厂
 */
public class TemplateViewHolderFactory {

    /**
     * Most modules give module * 100 + module type; for example, module 4 with module type 2 gives
     * 402. Module 3 is the exception and reorders its twelve module types. Any pair not listed
     * ends at 1.
     */
    public static int getViewType(DisplayItem data) {
        switch (data.getModule()) {
            // Module 1 accepts module types 1 and 2; any other type breaks out to the fallback.
            case 1:
                if (data.getModuleType() == 1) {
                    return 101;
                } else if (data.getModuleType() == 2) {
                    return 102;
                }
                // Breaking out reaches the fallback return below, so module 1 with module type 3
                // yields 1.
                break;
            // Module 2 accepts module types 1 to 3, giving 201 to 203, which are built as banner,
            // large and grid picture holders.
            case 2:
                if (data.getModuleType() == 1) {
                    return 201;
                } else if (data.getModuleType() == 2) {
                    return 202;
                } else if (data.getModuleType() == 3) {
                    return 203;
                }
                break;
            // The twelve module types form four groups of three. Within each group the first maps
            // to a code ending in 1, the second to one ending in 3 and the third to one ending in
            // 2; for example, type 5 gives 313, which createViewHolder builds as a list market
            // holder. The inner switch returns on every path, so control never falls through into
            // case 4.
            case 3:
                switch (data.getModuleType()) {
                    case 1:
                        return 301;
                    case 2:
                        return 303;
                    case 3:
                        return 302;
                    case 4:
                        return 311;
                    case 5:
                        return 313;
                    case 6:
                        return 312;
                    case 7:
                        return 321;
                    case 8:
                        return 323;
                    case 9:
                        return 322;
                    case 10:
                        return 331;
                    case 11:
                        return 333;
                    case 12:
                        return 332;
                    default:
                        // Unlisted module types return 1 here directly, the same value the
                        // fallback below gives.
                        return 1;
                }
            // Module 4 accepts module types 1 to 3, giving 401 to 403, which are built as three
            // kinds of goods holder.
            case 4:
                if (data.getModuleType() == 1) {
                    return 401;
                } else if (data.getModuleType() == 2) {
                    return 402;
                } else if (data.getModuleType() == 3) {
                    return 403;
                }
                break;
            // Module 5 accepts module types 1 and 2, built as single text and multi-text holders.
            case 5:
                if (data.getModuleType() == 1) {
                    return 501;
                } else if (data.getModuleType() == 2) {
                    return 502;
                }
                break;
            // Module 6 accepts only module type 1; any other type falls back to 1.
            case 6:
                if (data.getModuleType() == 1) {
                    return 601;
                }
                break;
            // Module 7 accepts module types 1 to 3, each with its own store style layout.
            case 7:
                if (data.getModuleType() == 1) {
                    return 701;
                } else if (data.getModuleType() == 2) {
                    return 702;
                } else if (data.getModuleType() == 3) {
                    return 703;
                }
                break;
            // Only module type 1 is accepted here, giving 801.
            case 8:
                if (data.getModuleType() == 1) {
                    return 801;
                }
                break;
        }
        // unmatched items fall back to type 1, which is built as the large market style
        return 1;
    }

    /**
     * Builds the holder for a code from getViewType. The layout is inflated with the parent for
     * its layout params but not attached, which RecyclerView requires. Every case except the
     * default gets the four listeners through bindListeners.
     */
    public static RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType, OnViewItemClickListener clickListener, OnViewItemClickListener secondaryListener, OnViewItemClickListener tertiaryListener, OnViewItemClickListener quaternaryListener) {
        switch (viewType) {
            case 101: {
                BaseViewHolder viewHolder = new NavFixHolder(inflater.inflate(R.layout.telnevik_segment_template_nav_fix, parent, false));
                bindListeners(viewHolder, clickListener, secondaryListener, tertiaryListener, quaternaryListener);
                return viewHolder;
            }
            case 102: {
                BaseViewHolder viewHolder = new NavScrollHolder(inflater.inflate(R.layout.telnevik_segment_template_nav_scroll, parent, false));
                bindListeners(viewHolder, clickListener, secondaryListener, tertiaryListener, quaternaryListener);
                return viewHolder;
            }
            case 202: {
                BaseViewHolder viewHolder = new PicLargeHolder(inflater.inflate(R.layout.telnevik_segment_template_picbig, parent, false));
                bindListeners(viewHolder, clickListener, secondaryListener, tertiaryListener, quaternaryListener);
                return viewHolder;
            }
            case 203: {
                BaseViewHolder viewHolder = new PicGridHolder(inflater.inflate(R.layout.telnevik_segment_template_pictwo, parent, false));
                bindListeners(viewHolder, clickListener, secondaryListener, tertiaryListener, quaternaryListener);
                return viewHolder;
            }
            case 201: {
                BaseViewHolder viewHolder = new PicBannerHolder(inflater.inflate(R.layout.telnevik_segment_template_banner, parent, false));
                bindListeners(viewHolder, clickListener, secondaryListener, tertiaryListener, quaternaryListener);
                return viewHolder;
            }
            // Code 1, the fallback from getViewType, shares the large market holder with the first
            // code of each module 3 group.
            case 1:
            case 301:
            case 311:
            case 321:
            case 331: {
                BaseViewHolder viewHolder = new MarketLargeHolder(inflater.inflate(R.layout.telnevik_segment_template_market_one, parent, false));
                bindListeners(viewHolder, clickListener, secondaryListener, tertiaryListener, quaternaryListener);
                return viewHolder;
            }
            // Codes ending in 2 from module 3 share the grid market layout.
            case 302:
            case 312:
            case 322:
            case 332: {
                BaseViewHolder viewHolder = new MarketGridHolder(inflater.inflate(R.layout.telnevik_segment_template_market_two, parent, false));
                bindListeners(viewHolder, clickListener, secondaryListener, tertiaryListener, quaternaryListener);
                return viewHolder;
            }
            // Codes ending in 3 from module 3 share the list market layout.
            case 303:
            case 313:
            case 323:
            case 333: {
                BaseViewHolder viewHolder = new MarketListHolder(inflater.inflate(R.layout.telnevik_segment_template_market_list, parent, false));
                bindListeners(viewHolder, clickListener, secondaryListener, tertiaryListener, quaternaryListener);
                return viewHolder;
            }
            // Codes 401 and 402 inflate the same goods layout and differ only in holder class, so
            // any difference in how they look comes from the holder.
            case 401: {
                BaseViewHolder viewHolder = new GoodsLargeHolder(inflater.inflate(R.layout.telnevik_segment_template_goods, parent, false));
                bindListeners(viewHolder, clickListener, secondaryListener, tertiaryListener, quaternaryListener);
                return viewHolder;
            }
            case 402: {
                BaseViewHolder viewHolder = new GoodsListHolder(inflater.inflate(R.layout.telnevik_segment_template_goods, parent, false));
                bindListeners(viewHolder, clickListener, secondaryListener, tertiaryListener, quaternaryListener);
                return viewHolder;
            }
            case 403: {
                BaseViewHolder viewHolder = new GoodsTopicHolder(inflater.inflate(R.layout.telnevik_segment_template_goods_topic, parent, false));
                bindListeners(viewHolder, clickListener, secondaryListener, tertiaryListener, quaternaryListener);
                return viewHolder;
            }
            case 501: {
                BaseViewHolder viewHolder = new TextHolder(inflater.inflate(R.layout.telnevik_segment_template_text, parent, false));
                bindListeners(viewHolder, clickListener, secondaryListener, tertiaryListener, quaternaryListener);
                return viewHolder;
            }
            case 502: {
                BaseViewHolder viewHolder = new TextMultiHolder(inflater.inflate(R.layout.telnevik_segment_template_text_multi, parent, false));
                bindListeners(viewHolder, clickListener, secondaryListener, tertiaryListener, quaternaryListener);
                return viewHolder;
            }
            case 601: {
                BaseViewHolder viewHolder = new SearchHolder(inflater.inflate(R.layout.telnevik_segment_template_search, parent, false));
                bindListeners(viewHolder, clickListener, secondaryListener, tertiaryListener, quaternaryListener);
                return viewHolder;
            }
            case 801: {
                BaseViewHolder viewHolder = new CytaRoHolder(inflater.inflate(R.layout.telnevik_segment_template_cytaro, parent, false));
                bindListeners(viewHolder, clickListener, secondaryListener, tertiaryListener, quaternaryListener);
                return viewHolder;
            }
            // Codes 701 to 703 each inflate their own store style layout.
            case 701: {
                BaseViewHolder viewHolder = new Store1Holder(inflater.inflate(R.layout.telnevik_segment_template_store_style_1, parent, false));
                bindListeners(viewHolder, clickListener, secondaryListener, tertiaryListener, quaternaryListener);
                return viewHolder;
            }
            case 702: {
                BaseViewHolder viewHolder = new Store2Holder(inflater.inflate(R.layout.telnevik_segment_template_store_style_2, parent, false));
                bindListeners(viewHolder, clickListener, secondaryListener, tertiaryListener, quaternaryListener);
                return viewHolder;
            }
            case 703: {
                BaseViewHolder viewHolder = new Store3Holder(inflater.inflate(R.layout.telnevik_segment_template_store_style_3, parent, false));
                bindListeners(viewHolder, clickListener, secondaryListener, tertiaryListener, quaternaryListener);
                return viewHolder;
            }
            // Reached for any code without a case. The empty holder gets no listeners, and
            // bindItem finds no match for it, so nothing is bound into the row.
            default:
                return new EmptyViewHolder(inflater.inflate(R.layout.telnevik_segment_template_empty, parent, false));
        }
    }

    /**
     * Fixes which listener serves which action: the first is delete, the second edit, the third
     * move and the fourth add, matching the adapter's click, secondary, tertiary and quaternary
     * fields. A listener whose setter the adapter never called is passed on as null.
     */
    public static void bindListeners(BaseViewHolder viewHolder, OnViewItemClickListener clickListener, OnViewItemClickListener secondaryListener, OnViewItemClickListener tertiaryListener, OnViewItemClickListener quaternaryListener) {
        viewHolder.setDeleteListener(clickListener);
        viewHolder.setEditListener(secondaryListener);
        viewHolder.setMoveListener(tertiaryListener);
        viewHolder.setAddListener(quaternaryListener);
    }

    /**
     * Dispatches by the holder's runtime class to that class's bindItem with the item's data.
     * Every check runs, not only the first match. A holder of an unlisted class, such as
     * EmptyViewHolder, gets no data, so a new holder class added to createViewHolder needs its own
     * check here.
     */
    public static void bindItem(RecyclerView.ViewHolder holder, DisplayItem data) {
        if (holder instanceof MarketLargeHolder) {
            ((MarketLargeHolder) holder).bindItem(data);
        }
        if (holder instanceof MarketGridHolder) {
            ((MarketGridHolder) holder).bindItem(data);
        }
        if (holder instanceof MarketListHolder) {
            ((MarketListHolder) holder).bindItem(data);
        }
        if (holder instanceof NavFixHolder) {
            ((NavFixHolder) holder).bindItem(data);
        }
        if (holder instanceof NavScrollHolder) {
            ((NavScrollHolder) holder).bindItem(data);
        }
        if (holder instanceof PicBannerHolder) {
            ((PicBannerHolder) holder).bindItem(data);
        }
        if (holder instanceof PicGridHolder) {
            ((PicGridHolder) holder).bindItem(data);
        }
        if (holder instanceof PicLargeHolder) {
            ((PicLargeHolder) holder).bindItem(data);
        }
        if (holder instanceof GoodsListHolder) {
            ((GoodsListHolder) holder).bindItem(data);
        }
        if (holder instanceof GoodsLargeHolder) {
            ((GoodsLargeHolder) holder).bindItem(data);
        }
        if (holder instanceof GoodsTopicHolder) {
            ((GoodsTopicHolder) holder).bindItem(data);
        }
        if (holder instanceof TextHolder) {
            ((TextHolder) holder).bindItem(data);
        }
        if (holder instanceof TextMultiHolder) {
            ((TextMultiHolder) holder).bindItem(data);
        }
        if (holder instanceof SearchHolder) {
            ((SearchHolder) holder).bindItem(data);
        }
        if (holder instanceof Store1Holder) {
            ((Store1Holder) holder).bindItem(data);
        }
        if (holder instanceof Store2Holder) {
            ((Store2Holder) holder).bindItem(data);
        }
        if (holder instanceof Store3Holder) {
            ((Store3Holder) holder).bindItem(data);
        }
        // This is the holder for code 801; without this check, module 8 rows would show their
        // layout with no item data.
        if (holder instanceof CytaRoHolder) {
            ((CytaRoHolder) holder).bindItem(data);
        }
    }
}
