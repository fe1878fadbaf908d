#!/usr/bin/perl
# Writes a public.xml that pins the ids of the first commit's R.java files (every type but attr, which aapt1
# cannot pin, and styleable, which is no resource type), for the resources that exist in the table aapt made
# without it.  R.java's string_2 / array_2 are the string / array types.
# usage: genpublic.pl R.txt OUT/values/public.xml R.java...
use strict; use warnings;
my ($rtxt, $out, @rjava) = @ARGV;
my %exists;
open my $h, '<', $rtxt or die "$rtxt: $!";
while (<$h>) { $exists{"$1 $2"} = 1 if /^int (\w+) (\w+) /; }
close $h;
my (%id, %seen);
for my $f (@rjava) {
  open my $r, '<', $f or die "$f: $!"; my $type;
  while (<$r>) {
    if (/class (\w+) \{/) { ($type = $1) =~ s/_2$//; next; }
    next unless $type && /public static (?:final )?int (\w+) = (\d+);/;
    next if $type eq 'attr' || $type eq 'styleable' || !$exists{"$type $1"};
    my $k = "$type $1"; next if $seen{$k}++;
    $id{$k} = sprintf '0x%08x', $2;
  }
  close $r;
}
# R names a style "A.B" A_B; public.xml needs its real name, read from the app's values files
my %real;
if (@rjava && $rjava[0] =~ m{^(.*)/src/main/java/}) {
  for my $x (glob("$1/src/main/res/values*/*.xml")) {
    open my $v, '<', $x or die "$x: $!";
    while (<$v>) { while (/<style\s+name="([^"]+)"/g) { (my $u = $1) =~ tr/./_/; $real{$u} = $1; } }
    close $v;
  }
}
(my $dir = $out) =~ s{/[^/]+$}{}; system('mkdir', '-p', $dir);
open my $w, '>', $out or die "$out: $!";
print $w "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n";
for my $k (sort { $id{$a} cmp $id{$b} } keys %id) { my ($t, $n) = split / /, $k;
  $n = $real{$n} // $n if $t eq 'style';
  print $w "  <item type=\"id\" name=\"$n\" />\n" if $t eq 'id';     # ids made by layouts' @+id count as undefined
  print $w "  <public type=\"$t\" name=\"$n\" id=\"$id{$k}\" />\n"; }
print $w "</resources>\n"; close $w;
printf STDERR "genpublic: %d ids pinned\n", scalar keys %id;
