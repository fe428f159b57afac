/*
 * Inflates one amenity cell (icon, label and divider) into itself and fills it from an amenity
 * model. setData shows the model's image resource and a display label built by getAmenityName, and
 * hides the divider on the last item. Known names map to fixed labels split over two lines. Any
 * other name, including a change of case, yields an empty label.
 */
package com.fendadex.microid.coreuiV2.srp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendadex.microid.coreapi.model.Covid19Amenity;
import com.fendadex.microid.coreuiV2.R;
import com.fendadex.microid.coreuiV2.R2;

public class Covid19AmenityContainer extends LinearLayout {

  @BindView(R2.id.im_amenity) ImageView amenityImageResource;

  @BindView(R2.id.tv_amenity) TextView amenityName;

  @BindView(R2.id.line) View line;


  public Covid19AmenityContainer(Context context) {
    super(context);
    LayoutInflater inflater =
        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Attaching to this makes the layout's views children of the container, which is what
    // ButterKnife.bind(this) then searches.
    inflater.inflate(R.layout.item_covid_amenities, this, true);
    ButterKnife.bind(this);
  }

  public void setData(Covid19Amenity covid19Amenity, boolean isLastItem) {

    String cleanAmenityName = getAmenityName(covid19Amenity);
    amenityImageResource.setImageResource(covid19Amenity.image());
    amenityName.setText(cleanAmenityName);
    // The divider is only ever hidden, never shown again, so a container once set up as the last
    // item keeps its divider hidden.
    if (isLastItem) line.setVisibility(GONE);
  }

  public String getAmenityName(Covid19Amenity covid19Amenity) {

    String covidAmenity = "";
    // A null name would throw here, since Java's switch on a String rejects null. For example,
    // "Bus_Crew_Mask" becomes "Bus Crew\nMask", while "covid_safe" matches no case and returns "".
    switch (covid19Amenity.amenityName()) {
      case "Hand_Sanitizer":
        covidAmenity = "Hand\nSanitizer";
        break;
      case "Thermal_Screening":
        covidAmenity = "Thermal\nScreening";
        break;
      case "Bus_Sanitization":
        covidAmenity = "Bus\nSanitization";
        break;
      case "Bus_Crew_Mask":
        covidAmenity = "Bus Crew\nMask";
        break;
      case "Social_Distancing":
        covidAmenity = "Social\nDistancing";
        break;
      case "Passenger_Face_Mask":
        covidAmenity = "Passenger\nFace Mask";
        break;
      case "Bus_Crew_COVID_Tested":
        covidAmenity = "Bus Crew\nCOVID Tested";
        break;
      case "Covid_safe":
        covidAmenity = "Covid\nsafe";
        break;
    }

    return covidAmenity;
  }
}
