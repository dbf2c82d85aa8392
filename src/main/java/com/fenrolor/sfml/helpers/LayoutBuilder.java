/*
 * Turns a parsed storefront tree into an Android view hierarchy hosted in a zoomable scroll view.
 * The constructor keeps the context and storefront and, only when the context is non-null, creates
 * a FontRepository and starts downloading the storefront's fonts. build() gets a ViewBuilder from
 * the ServiceLocator, puts a white FrameLayout inside the scroll view and calls addChildViews on
 * the root container. addChildViews picks a factory call by node type, resolves border and
 * background styles through StyleHelper, tags and attaches each view, and recurses into container
 * nodes. Header and footer views are then inserted into the inner linear layout.
 */
package com.fenrolor.sfml.helpers;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenrolor.sfml.customFonts.repository.FontRepository;
import com.fenrolor.sfml.views.StorefrontImageView;
import com.fenrolor.sfml.views.StorefrontLinearLayoutView;
import com.fenrolor.sfml.views.TriggerView;
import com.fenrolor.sfml.views.ZoomScrollView;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

import app.ralbenix.FontServiceFactory;
import app.fontstyle.BackgroundAttributes;
import app.fontstyle.BorderStyle;
import app.fontstyle.Style;
import app.evvidor.parser.AdvertisementList;
import app.evvidor.parser.BadgeElement;
import app.evvidor.parser.BaseElement;
import app.evvidor.parser.BaseNode;
import model.CardItem;
import model.ContainerItem;
import app.evvidor.parser.Element;
import model.FlexItem;
import app.evvidor.parser.FontMappedText;
import app.evvidor.parser.ImageItem;
import model.LinearItem;
import app.evvidor.parser.LinkAreaAttributes;
import app.evvidor.parser.StyledElement;
import app.evvidor.parser.StoreFront;
import app.evvidor.parser.TextElement;
import model.TextItem;
import model.TriggerElement;
import com.fenrolor.sfml.views.CardViewHolder;
import com.fenrolor.sfml.views.OfferViewHolder;

import app.evvidor.service.ServiceLocator;

public class LayoutBuilder {

  /**
   * Passed to the source-image and image-view factories during build, so it must be set before
   * build() runs.
   */
  private StorefrontImageView.ImageListener imageListener;
  private StorefrontImageView.ClipStateDelegate zoomListener;
  private StorefrontImageView.MatchupDelegate clickListener;
  private Context context;
  private FontRepository fontRepository;

  /**
   * Card holders are collected here only when this list is non-null; a null list skips collection.
   */
  private List<CardViewHolder> cardViews;
  private CardViewHolder.CardStyle cardStyle;

  /**
   * Offer holders from image items are collected here only when this list is non-null.
   */
  private List<OfferViewHolder> itemViews;
  private OfferViewHolder.ClickListener itemStyle;

  /**
   * Inserted at index 0 of the inner linear layout after the tree is built, so it sits above all
   * storefront content.
   */
  private ImageView headerView;
  /**
   * Appended after the built content in that same inner linear layout, so it comes last.
   */
  private View footerView;

  private ViewEventListener sectionListener;
  /**
   * Assigned in build(); addChildViews calls it for every node, so the recursion depends on
   * build() having run first.
   */
  private ViewBuilder builder;
  private StoreFront storefront;

  /**
   *
   * @param context pass the context used to initialize our storefront
   */
  public LayoutBuilder(Context context, StoreFront storefront) {
    this.context = context;
    this.storefront = storefront;
    // Hydrate font repository for this use
    if (context != null) {
      // The repository is created only when a context exists; with a null context this field stays
      // null.
      fontRepository = new FontRepository(
          ServiceLocator.get(StyleHelper.class),
          ServiceLocator.get(StreamToFileHelper.class),
          ServiceLocator.get(FontServiceFactory.class),
          context
      );
      // Font downloads start at construction time, before build() asks the repository for
      // typefaces.
      fontRepository.downloadAllFontsInParsedStorefront(storefront);
    }
  }

  /**
   * Returns this so setters can be chained before build().
   */
  public LayoutBuilder setImageListener(StorefrontImageView.ImageListener imageListener) {
    this.imageListener = imageListener;
    return this;
  }

  /**
   * Build the storefront, and all of the children. Apply styles as applicable.
   *
   * @return ViewGroup element.
   */
  public ViewGroup build() {
    builder = ServiceLocator.get(ViewBuilder.class);

    // The cast requires the factory to return a ZoomScrollView; any other type throws
    // ClassCastException here.
    ZoomScrollView zoomView = (ZoomScrollView) builder.createScrollView(context);
    FrameLayout layout = new FrameLayout(context);
    layout.setBackgroundColor(Color.WHITE);
    // Width matches the scroll view and height wraps the content, so tall storefronts scroll
    // vertically.
    zoomView.addView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    // The scroll view is passed down so every image factory can be wired to the same zoom
    // container.
    addChildViews(layout, storefront.getRootItem(), zoomView);

    if(headerView != null) {
      // Walks scroll view, then FrameLayout, then its first child (cast to
      // StorefrontLinearLayoutView), then that view's first child as the target LinearLayout.
      FrameLayout frameLayout = (FrameLayout) zoomView.getChildAt(0);
      if(frameLayout != null) {
        StorefrontLinearLayoutView linearLayoutView = (StorefrontLinearLayoutView) frameLayout.getChildAt(0);
        LinearLayout parentFlexboxLayout = (LinearLayout) linearLayoutView.getChildAt(0);
        if(parentFlexboxLayout != null) {
          parentFlexboxLayout.addView(headerView, 0);
        }
      }
    }

    if(footerView != null) {
      FrameLayout frameLayout = (FrameLayout) zoomView.getChildAt(0);
      if(frameLayout != null) {
        StorefrontLinearLayoutView linearLayoutView = (StorefrontLinearLayoutView) frameLayout.getChildAt(0);
        LinearLayout parentFlexboxLayout = (LinearLayout) linearLayoutView.getChildAt(0);
        if(parentFlexboxLayout != null) {
          // With no index the footer is added after every existing child.
          parentFlexboxLayout.addView(footerView);
        }
      }
    }

    return zoomView;
  }

  /**
   * Recursively converts each node of the container into a view and attaches it to
   * parentViewGroup; a null container adds nothing.
   */
  private void addChildViews(ViewGroup parentViewGroup, ContainerItem container, ZoomScrollView scrollView) {
    View view = null;

    if (container != null) {
      for (BaseNode node : container.getItems()) {
        // Reset per node so a node of an unhandled type leaves view null and is skipped, together
        // with its children.
        view = null;

        // The instanceof checks run in order and the first match wins, so a node matching several
        // types is built by the earliest branch.
        if (node instanceof TriggerElement) {
          TriggerElement obj = (TriggerElement) node;

          TriggerView triggerView = builder.createTriggerView(parentViewGroup.getContext(), node.getBounds(), obj.getTitle());
          view = triggerView;
          triggerView.setExposeTriggerTitle(obj.getExposeTriggerTitle());
          triggerView.setCollapseType(obj.getCollapseType());
          triggerView.setLabels(obj.getFirstLabel(), obj.getSecondLabel());

        } else if (node instanceof CardItem) {
          CardItem card = (CardItem) node;

          // Cards reuse the plain image factory and are then filled by the holder with the card's
          // text fields and shared style.
          view = builder.createPlainImage(parentViewGroup.getContext(), scrollView, zoomListener, clickListener, true);
          CardViewHolder viewHolder = new CardViewHolder(view);
          viewHolder.builder()
              .setTitle(card.getTitle())
              .setStyle(cardStyle)
              .setListener(sectionListener)
              .setSubtitle(card.getSubtitle())
              .setPrice(card.getPrice())
              .setDetail(card.getDetail())
              .setFooter(card.getFooter())
              .setBadge(card.getBadge())
              .setLabel(card.getLabel())
              .build();

          if (cardViews != null) {
            cardViews.add(viewHolder);
          }

        } else if (node instanceof ImageItem) {
          ImageItem image = (ImageItem) node;
          String styleId = image.getStyleId();
          BorderStyle borderStyling = null;
          BackgroundAttributes backgroundStyling = null;

          // With no style id, or no style found for it, both stylings stay null and the factory
          // receives no border or background.
          if(styleId != null){
            Style appliedStyles = ServiceLocator.get(StyleHelper.class).findStyle(styleId);
            if(appliedStyles != null){
              borderStyling = appliedStyles.getBorderStyle();
              backgroundStyling = appliedStyles.getBackground();
            }
          }

          List<TextElement> texts = image.getTexts();
          // Starts as an empty list so setTextAtoms never receives null when the image has no
          // texts.
          ArrayList<FontMappedText> textList = new ArrayList<>();

          if (texts != null) {
            // Map custom fonts
            textList = fontRepository.withTypefaces(texts);
          }

          view = builder.createImageAtom(image, parentViewGroup.getContext(), borderStyling, backgroundStyling, scrollView, zoomListener, clickListener, node.getBounds(), true);
          OfferViewHolder viewHolder = new OfferViewHolder(view);
          viewHolder.bind()
              .setAttributes((LinkAreaAttributes) image.getItemAttributes())
              .addListener(itemStyle)
              .addListener(sectionListener)
              .setImage(image.getImageHeight(), image.getImageWidth(), image.getImageUrl())
              .setTextAtoms(textList)
              .bind();

          if (itemViews != null) {
            itemViews.add(viewHolder);
          }

        } else if (node instanceof FlexItem) {
          // Flex and linear containers resolve styles the same way as images; only the factory
          // call differs.
          FlexItem container2 = (FlexItem) node;
          String styleId = container2.getStyleId();
          BorderStyle borderStyling = null;
          BackgroundAttributes backgroundStyling = null;
          if (styleId != null) {
            Style appliedStyles = ServiceLocator.get(StyleHelper.class).findStyle(styleId);
            if (appliedStyles != null) {
              borderStyling = appliedStyles.getBorderStyle();
              backgroundStyling = appliedStyles.getBackground();
            }
          }

          view = builder.createFlexboxLayout(parentViewGroup.getContext(), container2.getOrientation(), container2, node.getBounds(), borderStyling, backgroundStyling);

        } else if (node instanceof LinearItem) {
          LinearItem container1 = (LinearItem) node;
          String styleId = container1.getStyleId();
          BorderStyle borderStyling = null;
          BackgroundAttributes backgroundStyling = null;

          if (styleId != null) {
            Style appliedStyles = ServiceLocator.get(StyleHelper.class).findStyle(styleId);
            if (appliedStyles != null) {
              borderStyling = appliedStyles.getBorderStyle();
              backgroundStyling = appliedStyles.getBackground();
            }
          }

          view = builder.createLinearLayout(parentViewGroup.getContext(), container1, container1.getOrientation(), node.getBounds(), borderStyling, backgroundStyling);

        } else if (node instanceof BaseElement) {
          BaseElement container1 = (BaseElement) node;
          List<Element> elements = container1.getElements();
          Style appliedStyles = null;
          BorderStyle borderStyling = null;
          BackgroundAttributes backgroundStyling = null;
          List<BadgeElement> badges = new ArrayList<>();

          // Only styled elements contribute style and badges; other elements keep null stylings
          // and an empty badge list.
          if (container1 instanceof StyledElement) {
            StyledElement styledElement = (StyledElement) container1;
            String styleId = styledElement.getStyleId();

            if (styleId != null) {
              appliedStyles = ServiceLocator.get(StyleHelper.class).findStyle(styleId);
              if (appliedStyles != null) {
                borderStyling = appliedStyles.getBorderStyle();
                backgroundStyling = appliedStyles.getBackground();
              }
            }

            badges = styledElement.getBadges();
          }

          // Source images receive every listener plus the scroll view, so taps, zoom and image
          // events reach the callers.
          view = builder.createSourceImage(parentViewGroup.getContext(), elements, borderStyling, badges, backgroundStyling, node.getBounds(), scrollView, imageListener, zoomListener, clickListener, sectionListener);

        } else if (node instanceof AdvertisementList) {
          AdvertisementList advertisements = (AdvertisementList) node;
          List<Element> elements = advertisements.getAdvertisements();
          // Advertisements get no style lookup; only their element list and bounds shape the view.
          view = builder.createImageView(parentViewGroup.getContext(), elements, node.getBounds(), scrollView, imageListener, sectionListener);

        } else if (node instanceof TextItem) {
          TextItem text = (TextItem) node;
          // TextItem supplies getText() while TextElement below supplies getValue(); both end in
          // the same text factory.
          view = builder.createTextView(parentViewGroup.getContext(), text.getText(), node.getBounds(), true);

        } else if (node instanceof TextElement) {
          TextElement text = (TextElement) node;
          view = builder.createTextView(parentViewGroup.getContext(), text.getValue(), node.getBounds(), true);
        }

        // Tags are applied before the view is attached, then the builder adds it to the parent
        // using the node's data.
        if(view != null){

          builder.applyLongTag(view, node);
          builder.applyTagList(view, node);
          builder.addChildView(parentViewGroup, view, node);

          if (view instanceof ViewGroup) {
            // Children are built only when the view is a ViewGroup and the node is a container;
            // leaf nodes stop the recursion.
            if (node instanceof ContainerItem){ // Hydrate children
              ViewGroup child = (ViewGroup)view;
              // A view with id 100 wraps its children in an inner linear layout.
              if(view.getId() == 100){
                // When several children are LinearLayouts the last one wins; view is reassigned
                // too, so the id 101 check below reads the inner layout's id.
                for(int i = 0; i < ((ViewGroup) view).getChildCount(); i++){
                  View v = ((ViewGroup) view).getChildAt(i);
                  if(v instanceof LinearLayout){
                    view = v;
                    child = (ViewGroup) v;
                  }
                }
              }

              // A view with id 101 wraps its children in an inner flexbox layout.
              if(view.getId() == 101) {
                // Example: an outer view with id 100 holding a LinearLayout with id 101 that holds
                // a FlexboxLayout sends the children into the FlexboxLayout.
                for (int i = 0; i < child.getChildCount(); i++) {
                  View v = child.getChildAt(i);
                  if (v instanceof FlexboxLayout) {
                    child = (ViewGroup) v;
                  }
                }
              }

              // Recursion continues with the innermost group chosen above, and the same scroll
              // view is passed on.
              addChildViews(child, (ContainerItem) node, scrollView);
            }
          }
        }
      }
    }
  }
}
